/*
 * Round-trips WebImage, DataHolder and BitmapTeleporter through their creators' static
 * writeToParcel and instance createFromParcel. It also checks how the reader handles an object
 * framed by a header and a length. Unknown field ids are skipped, absent fields keep their
 * defaults, and a length that ends inside the fields or past the data throws ParcelParseException.
 * Each written parcel is rewound to position 0 so the creator reads from the object's start.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {

    private static Parcel written(WebImage image) {
        Parcel p = Parcel.obtain();
        WebImageCreator.writeToParcel(image, p, 0);
        // Writing leaves the position at the end of the data, so without this rewind the read
        // would start past the object.
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void webImageRoundTrips() {
        Parcel p = written(new WebImage(1, Uri.parse("http://example.com/a.png"), 40, 30));
        WebImage image = (WebImage) new WebImageCreator().createFromParcel(p);
        assertEquals(1, image.getVersionCode());
        assertEquals(Uri.parse("http://example.com/a.png"), image.getUrl());
        assertEquals(40, image.getWidth());
        assertEquals(30, image.getHeight());
        // The read stops exactly at the end of the data, so the creator consumed the whole object
        // and nothing beyond it.
        assertEquals(p.dataSize(), p.dataPosition());
    }

    /**
     * Without windows: a CursorWindow does not go into a Robolectric Parcel (its native
     * writeToParcel crashes there). DataRowRefTest reads rows from windows.
     */
    @Test
    public void dataHolderRoundTripsAndIsIndexed() {
        Bundle metadata = new Bundle();
        metadata.putString("source", "test");
        Parcel p = Parcel.obtain();
        DataHolderCreator.writeToParcel(new DataHolder(1, new String[] {"name", "count"},
                new CursorWindow[0], 5, metadata), p, 0);
        p.setDataPosition(0);

        DataHolder holder = (DataHolder) new DataHolderCreator().createFromParcel(p);
        assertEquals(1, holder.getVersionCode());
        assertArrayEquals(new String[] {"name", "count"}, holder.getColumns());
        assertEquals(0, holder.getWindows().length);
        assertEquals(5, holder.getStatusCode());
        assertEquals("test", holder.getMetadata().getString("source"));
        // hasColumn works only once the column index is built, so this passing shows
        // createFromParcel builds the index itself.
        assertTrue(holder.hasColumn("count"));
        // With no windows the row count adds up to 0.
        assertEquals(0, holder.getCount());
    }

    /**
     * Robolectric opens a descriptor read from a Parcel only once the one written is closed, and
     * closing one needs java.io opened to it; so the descriptor is only seen to arrive.
     */
    @Test
    public void bitmapTeleporterRoundTrips() throws Exception {
        File file = File.createTempFile("holder", ".txt");
        Parcel p = Parcel.obtain();
        BitmapTeleporterCreator.writeToParcel(new BitmapTeleporter(1,
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 3), p, 0);
        p.setDataPosition(0);

        BitmapTeleporter teleporter =
                (BitmapTeleporter) new BitmapTeleporterCreator().createFromParcel(p);
        assertEquals(1, teleporter.versionCode);
        assertNotNull(teleporter.fileDescriptor);
        assertEquals(3, teleporter.count);
    }

    @Test
    public void unknownFieldsAreSkippedAndMissingOnesKeepDefaults() {
        Parcel p = Parcel.obtain();
        // head marks where the object starts; finishHeader uses it after the last field to close
        // the frame.
        int head = ParcelWriter.beginHeader(p);
        // Field 1 carries the version code, read back below as 2.
        ParcelWriter.writeInt(p, 1, 2);
        // Field 9 is not read by WebImageCreator, so its string array must be skipped whole for
        // field 3 to be found after it.
        ParcelWriter.writeStringArray(p, 9, new String[] {"extra"}, false);
        // Field 3 gives the width; the URL and height are never written, so they come back as null
        // and 0.
        ParcelWriter.writeInt(p, 3, 40);
        ParcelWriter.finishHeader(p, head);
        p.setDataPosition(0);

        WebImage image = (WebImage) new WebImageCreator().createFromParcel(p);
        assertEquals(2, image.getVersionCode());
        assertNull(image.getUrl());
        assertEquals(40, image.getWidth());
        assertEquals(0, image.getHeight());
    }

    @Test
    public void fieldsPastTheObjectEndOrAnEndPastTheDataThrow() {
        // A length 4 smaller ends the object inside its last field, and one 4 larger puts the end
        // past the parcel's data; both must throw.
        for (int change : new int[] {-4, 4}) {
            Parcel p = written(new WebImage(1, null, 40, 30));
            // The object's length follows its header.
            p.setDataPosition(4);
            int size = p.readInt();
            p.setDataPosition(4);
            // Writing at position 4 overwrites the stored length in place, and the data size stays
            // the same.
            p.writeInt(size + change);
            p.setDataPosition(0);
            try {
                new WebImageCreator().createFromParcel(p);
                fail("read with length change " + change);
            } catch (ParcelParseException expected) {
            }
        }
    }
}
