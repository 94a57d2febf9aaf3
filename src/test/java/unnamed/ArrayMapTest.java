/*
 * Checks that ArrayMap follows java.util.Map semantics by comparing it with HashMap. The first
 * test covers put returning the previous value, null keys and null values, and equals and hashCode
 * agreeing in both directions. The second test checks that the keySet, values and entrySet views
 * and their iterators write through to the map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ArrayMapTest {
    @Test
    public void putGetRemoveAndPutAll() {
        ArrayMap map = new ArrayMap();
        // Nothing is stored yet, so put returns null. The next put of "a" returns the replaced 1.
        assertNull(map.put("a", 1));
        assertEquals(1, map.put("a", 2));
        map.put(null, "n");
        Map other = new HashMap();
        other.put("a", 4);
        other.put("b", 3);
        other.put("c", null);
        // putAll overwrites "a" with 4 and adds "b" and a null-valued "c". Keys a, null, b and c
        // give size 4.
        map.putAll(other);
        assertEquals(4, map.size());
        assertEquals(3, map.remove("b"));
        assertNull(map.remove("b"));
        Map expected = new HashMap();
        expected.put("a", 4);
        expected.put(null, "n");
        expected.put("c", null);
        assertEquals(expected, map);
        assertEquals(map, expected);
        // The Map contract defines hashCode as the sum of entry hashes, so ArrayMap must follow it
        // to match HashMap.
        assertEquals(expected.hashCode(), map.hashCode());
        // The three remaining keys plus twenty new integer keys give 23, and key 19 maps to 190.
        for (int i = 0; i < 20; i++) {
            map.put(i, i * 10);
        }
        assertEquals(23, map.size());
        assertEquals(190, map.get(19));
        assertTrue(map.containsKey("c") && !map.containsKey("b"));
    }

    @Test
    public void viewsAndRemoveAllWriteThrough() {
        ArrayMap map = new ArrayMap();
        for (int i = 0; i < 6; i++) {
            map.put("k" + i, i);
        }
        assertTrue(map.keySet().remove("k0"));
        // values().remove drops the entry holding value 1, which is k1.
        assertTrue(map.values().remove(1));
        for (Object object : map.entrySet()) {
            Map.Entry entry = (Map.Entry)object;
            if (entry.getKey().equals("k2")) {
                // setValue on an iterated entry changes the map itself and returns the old value
                // 2.
                assertEquals(2, entry.setValue(20));
            }
        }
        Iterator iterator = map.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equals(3)) {
                iterator.remove();
            }
        }
        // removeAll returns true if any element was removed; the absent "x" is ignored.
        assertTrue(map.removeAll(Arrays.asList("k4", "x")));
        assertFalse(map.removeAll(Arrays.asList("x")));
        Map expected = new HashMap();
        expected.put("k2", 20);
        expected.put("k5", 5);
        assertEquals(expected, map);
        assertEquals(expected.entrySet(), map.entrySet());
        // Clearing the key view empties the map and its values view.
        map.keySet().clear();
        assertTrue(map.isEmpty() && map.values().isEmpty());
    }
}
