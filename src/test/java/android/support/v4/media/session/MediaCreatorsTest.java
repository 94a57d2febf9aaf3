/*
 * Round-trip tests for four creators of media session types. Each object is written by its own
 * writeToParcel, read back by the matching creator, and its fields compared. The receiver wrapper
 * is compared through the binder it writes, and the token through the platform token's uid.
 */
package android.support.v4.media.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaCreatorsTest {
    /** Writes the object as the library does and reads it back through creator. */
    private static Object roundTrip(Parcelable object, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        object.writeToParcel(parcel, 0);
        // Rewinding makes the creator start at the first written byte.
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    /**
     * Returns the binder at the start of what the object writes; the wrapper test relies on both
     * objects putting a binder there first.
     */
    private static IBinder binderWrittenBy(Parcelable object) {
        Parcel parcel = Parcel.obtain();
        object.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IBinder binder = parcel.readStrongBinder();
        parcel.recycle();
        return binder;
    }

    @Test
    public void customActionCreatorReadsTheAction() {
        Bundle extras = new Bundle();
        // A non-empty extras bundle checks that the creator reads the bundle and not only the
        // fixed fields.
        extras.putInt("n", 5);
        PlaybackStateCompat.CustomAction action = (PlaybackStateCompat.CustomAction)roundTrip(
                new PlaybackStateCompat.CustomAction.Builder("act", "Name", 7).setExtras(extras).build(),
                new CustomActionCreator());
        assertEquals("act", action.getAction());
        assertEquals("Name", action.getName().toString());
        // 7 is the icon resource id passed to the builder, read back unchanged.
        assertEquals(7, action.getIcon());
        assertEquals(5, action.getExtras().getInt("n"));
    }

    @Test
    public void queueItemCreatorReadsTheItem() {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId("m1").setTitle("Title").build();
        MediaSessionCompat.QueueItem item = (MediaSessionCompat.QueueItem)roundTrip(
                new MediaSessionCompat.QueueItem(description, 9), new QueueItemCreator());
        assertEquals(9, item.getQueueId());
        assertEquals("m1", item.getDescription().getMediaId());
        assertEquals("Title", item.getDescription().getTitle().toString());
    }

    @Test
    public void resultReceiverWrapperCreatorKeepsTheReceiver() {
        // new ResultReceiver(null) builds a receiver with no handler; the test only parcels it.
        ResultReceiver receiver = new ResultReceiver(null);
        MediaSessionCompat.ResultReceiverWrapper wrapper = (MediaSessionCompat.ResultReceiverWrapper)roundTrip(
                new MediaSessionCompat.ResultReceiverWrapper(receiver), new ResultReceiverWrapperCreator());
        // A ResultReceiver parcels as its binder: the wrapper read back writes the same one.
        assertSame(binderWrittenBy(receiver), binderWrittenBy(wrapper));
    }

    @Test
    public void tokenCreatorReadsThePlatformToken() {
        // A platform session supplies the token that fromToken wraps.
        MediaSession session = new MediaSession(RuntimeEnvironment.getApplication(), "test");
        MediaSessionCompat.Token token = MediaSessionCompat.Token.fromToken(session.getSessionToken());
        MediaSessionCompat.Token read = (MediaSessionCompat.Token)roundTrip(token, new TokenCreator());
        // The token read back is compared by uid rather than by identity.
        assertEquals(session.getSessionToken().getUid(), ((MediaSession.Token)read.getToken()).getUid());
        session.release();
    }
}
