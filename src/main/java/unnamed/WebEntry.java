/*
 * Holds a web entry's URL, title and icon id. The id is looked up once, in the constructor, by
 * reading the DrawableRes field whose name equals iconName.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Field;

/**
 * Model class representing entry in web's list.
 */
public class WebEntry {

    private String url;
    private String title;
    private int iconId;

    public WebEntry(String url, String title, String iconName) {
        this.url = url;
        this.title = title;
        this.iconId = resolveDrawableId(iconName, DrawableRes.class);
    }

    private int resolveDrawableId(final String iconName, Class resClass) {
        // -1 is kept when the lookup fails.
        int id = -1;
        try {
            // An unknown name throws NoSuchFieldException and a null name throws
            // NullPointerException. The catch of Exception turns both into a logged error and -1.
            Field field = resClass.getDeclaredField(iconName);
            id = field.getInt(null);
        } catch (Exception e) {
            Log.e("WebEntry", "Failure to get drawable id.");
        }
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
