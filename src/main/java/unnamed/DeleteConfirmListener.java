package unnamed;

import android.content.DialogInterface;

import com.belvaria.bookmark.BookmarkActivity;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final BookmarkActivity activity;

    public DeleteConfirmListener(BookmarkActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Nothing happens if there is no delete target or it is already gone. File.delete
        // removes only files and empty directories.
        if ((BookmarkActivity.getDeleteTarget(activity) != null) && (BookmarkActivity.getDeleteTarget(activity).exists())) {
            BookmarkActivity.getDeleteTarget(activity).delete();
            BookmarkActivity.showSaveItemsFor(activity);
            BookmarkActivity.getAdapter(activity).refresh();
        }
    }
}
