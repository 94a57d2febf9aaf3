/*
 * Static helpers for null-accepting equality and a combined hash of several values.
 */
package unnamed;

import java.util.Arrays;

public class ObjectUtils {

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
