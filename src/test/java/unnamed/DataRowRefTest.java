/*
 * Checks that a DataRowRef over a two-window DataHolder finds the window that holds its row and
 * reads each column type from it, and that a row past the last window is refused with
 * IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.CursorWindow;
import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataRowRefTest {

    @Test
    public void readsEachTypeFromTheWindowHoldingTheRow() {
        // The order fixes each column's index, so long is column 0 and none is column 7, matching
        // the last argument of each put call below.
        String[] columns = {"long", "int", "string", "bool", "float", "blob", "uri", "none"};
        // Row 0 lies in the first window with every field null; row 1 starts the second.
        CursorWindow first = new CursorWindow("first");
        first.setNumColumns(columns.length);
        first.allocRow();
        CursorWindow second = new CursorWindow("second");
        // CursorWindow takes absolute row numbers and subtracts its start position, so after this
        // the puts below write to row 1, which is this window's first and only row.
        second.setStartPosition(1);
        second.setNumColumns(columns.length);
        second.allocRow();
        second.putLong(1L << 40, 1, 0);
        second.putLong(42, 1, 1);
        second.putString("text", 1, 2);
        // A boolean is stored as the long 1, because getBoolean reads true only for exactly 1.
        second.putLong(1, 1, 3);
        second.putDouble(2.5, 1, 4);
        second.putBlob(new byte[] {1, 2}, 1, 5);
        second.putString("http://example.com/a", 1, 6);
        DataHolder holder = new DataHolder(1, columns, new CursorWindow[] {first, second}, 0, null);
        // buildIndex must run before any read, since the column map and window starts that the
        // reads use stay null until then.
        holder.buildIndex();

        DataRowRef ref = new DataRowRef(holder, 1) {};
        assertEquals(1L << 40, ref.getLong("long"));
        assertEquals(42, ref.getInteger("int"));
        assertEquals("text", ref.getString("string"));
        assertTrue(ref.getBoolean("bool"));
        assertEquals(2.5f, ref.getFloat("float"), 0f);
        assertArrayEquals(new byte[] {1, 2}, ref.getByteArray("blob"));
        assertEquals(Uri.parse("http://example.com/a"), ref.parseUri("uri"));
        // Column 7 is never written, so it keeps the null type that allocRow gives every field.
        assertTrue(ref.hasNull("none"));
        assertFalse(ref.hasNull("string"));
        assertTrue(ref.hasColumn("uri"));
        assertFalse(ref.hasColumn("missing"));

        try {
            // Only rows 0 and 1 exist, so the count is 2 and row 2 must be refused.
            new DataRowRef(holder, 2) {};
            fail("row past the last window");
        } catch (IllegalArgumentException expected) {
        }
    }
}
