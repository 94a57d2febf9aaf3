package unnamed;

import android.util.Log;

import java.lang.reflect.Field;

/**
 * Model class representing entry in web's list.
 */
public class WebEntry {

    private String fileName;
    private String title;
    private int iconId;

    public WebEntry(String fileName, String title, String iconId) {
        this.fileName = fileName;
        this.title = title;
        this.iconId = resolveDrawableId(iconId, DrawableRes.class);
    }

    /**
     * Looks the name up as a field of resClass. An unknown name is logged and yields -1.
     */
    private int resolveDrawableId(final String iconName, Class resClass) {
        int id = -1;
        try {
            Field field = resClass.getDeclaredField(iconName);
            id = field.getInt(field);
        } catch (Exception e) {
            Log.e("WebEntry", "Failure to get drawable id.");
        }
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTitle() {
        return title;
    }
}
