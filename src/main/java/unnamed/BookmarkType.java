package unnamed;

/**
 * Chooses whether BookmarkDialog writes a URL file or creates a directory.
 */
public enum BookmarkType {

    FILE, // Used to differentiate between a bookmark item, which specifies a URL, and a bookmark folder, which may contain more bookmarks
    FOLDER

}
