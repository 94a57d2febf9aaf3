/*
 * Guards that throw at once: one when called off the main looper's thread, one when given null.
 */
package unnamed;

import android.os.Looper;

public class ThreadChecks {

    public static void assertMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("null reference");
        }
    }
}
