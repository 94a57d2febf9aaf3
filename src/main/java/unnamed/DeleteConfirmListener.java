package unnamed;

import android.content.DialogInterface;

import com.belvaria.bookmark.BookmarkActivity;

public class DeleteConfirmListener extends Object implements DialogInterface.OnClickListener {
    final BookmarkActivity activity;

    public DeleteConfirmListener(BookmarkActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Nothing happens if there is no current directory or it is already gone. File.delete
        // removes only files and empty directories.
        if ((BookmarkActivity.getCurrentDir(activity) != null) && (BookmarkActivity.getCurrentDir(activity).exists())) {
            BookmarkActivity.getCurrentDir(activity).delete();
            BookmarkActivity.showSaveItemsFor(activity);
            BookmarkActivity.getAdapter(activity).refresh();
        }
    }
}
