/*
 * Calls the static getScript and addLikelySubtags methods of libcore.icu.ICU through reflection.
 * The class initializer looks both methods up once; if the class or a method is missing, the
 * failure is logged and the field stays null. Each call then falls back: getScript returns null
 * and addLikelySubtags returns its argument unchanged, including when the invoked method throws.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class IcuReflection {
    private static Method scriptMethod;
    private static Method addLikelySubtagsMethod;

    static {
        try {
            Class icuClass = Class.forName("libcore.icu.ICU");
            if(icuClass != null) {
                scriptMethod = icuClass.getMethod("getScript", String.class);
                addLikelySubtagsMethod = icuClass.getMethod("addLikelySubtags", String.class);
            }
        } catch (Exception e) {
            Log.w("ICUCompatIcs", e);
        }

    }

    public static String getScript(String locale) {
        try {
            if(scriptMethod != null) {
                // Static methods are invoked with a null receiver.
                return (String)scriptMethod.invoke(null, locale);
            }
        } catch (IllegalAccessException e) {
            Log.w("ICUCompatIcs", e);
        } catch (InvocationTargetException e) {
            Log.w("ICUCompatIcs", e);
        }

        return null;
    }

    public static String addLikelySubtags(String locale) {
        try {
            if(addLikelySubtagsMethod != null) {
                return (String)addLikelySubtagsMethod.invoke(null, locale);
            }
        } catch (IllegalAccessException e) {
            Log.w("ICUCompatIcs", e);
        } catch (InvocationTargetException e) {
            Log.w("ICUCompatIcs", e);
        }

        return locale;
    }
}
