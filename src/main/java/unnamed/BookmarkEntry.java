package unnamed;

/**
 * A row of the bookmark list: the file name on disk, the title shown and the icon.
 */
public class BookmarkEntry {
    private String fileName;
    private String title;
    private int iconId;

    public BookmarkEntry(String fileName, String title, int iconId) {
        this.fileName = fileName;
        this.title = title;
        this.iconId = iconId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTitle() {
        return title;
    }

    public int getIconId() {
        return iconId;
    }
}
