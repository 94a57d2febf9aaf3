/*
 * Cancels the dialog and then has BookmarkActivity show its save items for the stored activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvaria.bookmark.BookmarkActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {
    final BookmarkActivity activity;

    public CancelClickListener(BookmarkActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        BookmarkActivity.showSaveItemsFor(activity);
    }
}
