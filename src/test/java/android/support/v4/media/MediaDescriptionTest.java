/*
 * Robolectric tests for media descriptions. One parcels a description with the library's own
 * writeToParcel and reads it back through MediaDescriptionCreator. The other builds one through
 * MediaDescriptionBuilder and checks each getter.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaDescriptionTest {
    @Test
    public void creatorReadsTheDescription() {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder().setMediaId("m1")
                .setTitle("Title").setIconUri(Uri.parse("http://h/i.png")).build();
        Parcel parcel = Parcel.obtain();
        description.writeToParcel(parcel, 0);
        // Rewind before reading: after writing, the position sits at the end, and the creator
        // reads from the current position.
        parcel.setDataPosition(0);
        MediaDescriptionCompat read = new MediaDescriptionCreator().createFromParcel(parcel);
        parcel.recycle();
        assertEquals("m1", read.getMediaId());
        // The title comes back as a CharSequence, so it is compared through toString.
        assertEquals("Title", read.getTitle().toString());
        assertEquals(Uri.parse("http://h/i.png"), read.getIconUri());
    }

    @Test
    public void builderBuildsTheDescriptionGiven() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        MediaDescriptionCompat description = new MediaDescriptionBuilder().setMediaId("m1")
                .setTitle("T").setSubtitle("S").setDescription("D").setIconUri(Uri.parse("http://h/i"))
                .setExtras(extras).build();
        assertEquals("m1", description.getMediaId());
        // Compared without toString, which passes only if the builder returns a String equal to
        // the one given.
        assertEquals("T", description.getTitle());
        assertEquals("S", description.getSubtitle());
        assertEquals("D", description.getDescription());
        assertEquals(Uri.parse("http://h/i"), description.getIconUri());
        assertEquals("v", description.getExtras().getString("k"));
        // Fields never set on the builder read back as null.
        assertNull(description.getIconBitmap());
        assertNull(description.getMediaUri());
    }
}
