package unnamed;

import java.io.File;

/**
 * Callback for handling actions on bookmarks.
 */
public interface BookmarkCallback {
    /**
     * isLongPress is false on a tap and true on a long press.
     */
    void onEntryChosen(final File file, boolean isLongPress);
}
