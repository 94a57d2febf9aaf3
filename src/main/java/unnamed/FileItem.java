package unnamed;

/**
 * A row of the file browser: the file name and its icon.
 */
public class FileItem {
    private String name;
    private int iconRes;

    public FileItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
