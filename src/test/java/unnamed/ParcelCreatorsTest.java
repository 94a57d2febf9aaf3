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
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void webImageRoundTrips() {
        Parcel p = written(new WebImage(1, Uri.parse("http://example.com/a.png"), 40, 30));
        WebImage image = (WebImage) new WebImageCreator().createFromParcel(p);
        assertEquals(1, image.a());
        assertEquals(Uri.parse("http://example.com/a.png"), image.b());
        assertEquals(40, image.c());
        assertEquals(30, image.d());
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
        assertEquals(1, holder.b());
        assertArrayEquals(new String[] {"name", "count"}, holder.c());
        assertEquals(0, holder.d().length);
        assertEquals(5, holder.e());
        assertEquals("test", holder.f().getString("source"));
        assertTrue(holder.a("count"));
        assertEquals(0, holder.g());
    }

    /**
     * Robolectric opens a descriptor read from a Parcel only once the one written is closed, and
     * closing one needs java.io opened to it; so the descriptor is only seen to arrive.
     */
    @Test
    public void fileHolderRoundTrips() throws Exception {
        File file = File.createTempFile("holder", ".txt");
        Parcel p = Parcel.obtain();
        FileHolderCreator.writeToParcel(new com.google.android.gms.common.data.a(1,
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 3), p, 0);
        p.setDataPosition(0);

        com.google.android.gms.common.data.a holder =
                (com.google.android.gms.common.data.a) new FileHolderCreator().createFromParcel(p);
        assertEquals(1, holder.a);
        assertNotNull(holder.b);
        assertEquals(3, holder.c);
    }

    @Test
    public void unknownFieldsAreSkippedAndMissingOnesKeepDefaults() {
        Parcel p = Parcel.obtain();
        int head = ParcelWriter.beginHeader(p);
        ParcelWriter.writeInt(p, 1, 2);
        ParcelWriter.writeStringArray(p, 9, new String[] {"extra"}, false);
        ParcelWriter.writeInt(p, 3, 40);
        ParcelWriter.finishHeader(p, head);
        p.setDataPosition(0);

        WebImage image = (WebImage) new WebImageCreator().createFromParcel(p);
        assertEquals(2, image.a());
        assertNull(image.b());
        assertEquals(40, image.c());
        assertEquals(0, image.d());
    }

    @Test
    public void fieldsPastTheObjectEndOrAnEndPastTheDataThrow() {
        for (int change : new int[] {-4, 4}) {
            Parcel p = written(new WebImage(1, null, 40, 30));
            // The object's length follows its header.
            p.setDataPosition(4);
            int size = p.readInt();
            p.setDataPosition(4);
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
