/*
 * Tests the runnable that delivers a loaded bitmap to the requests waiting on a URI in an
 * ImageManager. waitingRequest fills the manager's maps by hand through static accessors. It
 * leaves them as a loader would: one receiver for the URI holds the request, the URI and the
 * request both map to that receiver, and the URI is marked as loading. Each test then runs
 * BitmapLoadedRunnable and checks the caches, what each request received, whether its bookkeeping
 * was cleared, and whether the latch was counted down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.common.images.ImageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapLoadedRunnableTest {
    private static final Uri URI = Uri.parse("http://example.com/a.png");

    private final ImageManager manager = new ImageManager(RuntimeEnvironment.getApplication(), true);
    /**
     * Count 1. The runnable counts it down when delivery completes, so a count still at 1 means
     * delivery has not finished.
     */
    private final CountDownLatch latch = new CountDownLatch(1);

    /**
     * Records what setDrawable receives instead of drawing into a view.
     */
    private static class RecordingRequest extends ImageRequest {
        Drawable drawable;
        boolean fromBitmap;

        @Override
        protected void setDrawable(Drawable drawable, boolean isFinalLoad, boolean skipCallback, boolean fromBitmap) {
            this.drawable = drawable;
            this.fromBitmap = fromBitmap;
        }
    }

    /**
     * A request for URI waiting in the manager, as a loader would leave it.
     */
    private RecordingRequest waitingRequest(int resourceId, int options) {
        RecordingRequest request = new RecordingRequest();
        request.key = new ImageKey(URI);
        request.resourceId = resourceId;
        request.options = options;
        // Both maps must point at this one receiver so the runnable can find the request and the
        // tests can check its removal afterwards.
        ImageManager.ImageReceiver receiver = new ImageManager.ImageReceiver();
        ImageManager.ImageReceiver.getRequests(receiver).add(request);
        ImageManager.getUriReceivers(manager).put(URI, receiver);
        ImageManager.getRequestReceivers(manager).put(request, receiver);
        // getLoadingUris takes no manager, so this set is shared by every manager in the process.
        ImageManager.getLoadingUris().add(URI);
        return request;
    }

    @Test
    public void bitmapIsCachedAndHandedOutFlippedAfterOneRetry() {
        // Options value 1 is the case this test expects to yield a left-right mirrored drawable.
        RecordingRequest request = waitingRequest(0, 1);
        // The two pixels are red then blue, so a mirrored copy reads blue then red.
        Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, Color.RED);
        bitmap.setPixel(1, 0, Color.BLUE);
        ImageKey oldKey = new ImageKey(Uri.parse("http://example.com/old.png"));
        // An older cache entry that the first run is expected to evict.
        ImageManager.getMemoryCache(manager).put(oldKey, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

        new BitmapLoadedRunnable(manager, URI, bitmap, true, latch).run();
        // The first run frees the cache and posts itself again.
        assertNull(ImageManager.getMemoryCache(manager).get(oldKey));
        assertEquals(1, latch.getCount());
        // Idling the main looper runs the reposted runnable, which performs the actual delivery.
        shadowOf(Looper.getMainLooper()).idle();

        // The memory cache holds the very bitmap object that was passed in.
        assertSame(bitmap, ImageManager.getMemoryCache(manager).get(new ImageKey(URI)));
        Bitmap shown = ((BitmapDrawable) request.drawable).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(0, 0));
        assertEquals(Color.RED, shown.getPixel(1, 0));
        assertTrue(request.fromBitmap);
        // After delivery the request mapping, the URI's receiver and the loading mark are all
        // gone.
        assertFalse(ImageManager.getRequestReceivers(manager).containsKey(request));
        assertFalse(ImageManager.getUriReceivers(manager).containsKey(URI));
        assertFalse(ImageManager.getLoadingUris().contains(URI));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void withoutBitmapTheRequestGetsItsResourceDrawable() {
        // A real drawable resource, so the fallback has something to load.
        int resourceId = com.belvaria.app.R.drawable.ic_file;
        RecordingRequest request = waitingRequest(resourceId, 1);

        // A null bitmap makes this a failed load.
        new BitmapLoadedRunnable(manager, URI, null, false, latch).run();

        // The fallback comes from the drawable cache, keyed by resource id and options, so the
        // request gets that cached instance.
        assertSame(ImageManager.getDrawableCache(manager).get(new DrawableCacheKey(resourceId, 1)), request.drawable);
        Drawable resource = RuntimeEnvironment.getApplication().getResources().getDrawable(resourceId);
        assertEquals(resource.getIntrinsicWidth(), request.drawable.getIntrinsicWidth());
        assertFalse(request.fromBitmap);
        // The failure is recorded per URI, and nothing is added to the memory cache.
        assertTrue(ImageManager.getFailedUriTimes(manager).containsKey(URI));
        assertNull(ImageManager.getMemoryCache(manager).get(new ImageKey(URI)));
        assertEquals(0, latch.getCount());
    }

    private static class RecordingCallback implements ImageLoadCallback {
        Uri uri;
        Drawable drawable;
        boolean isRequestingBitmap;

        @Override
        public void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestingBitmap) {
            this.uri = uri;
            this.drawable = drawable;
            this.isRequestingBitmap = isRequestingBitmap;
        }
    }

    @Test
    public void weakRequestGetsTheBitmapThroughItsCallbackAndStaysRegistered() {
        // The plain request creates the receiver that the weak request then joins.
        RecordingRequest plain = waitingRequest(0, 0);
        RecordingCallback callback = new RecordingCallback();
        // Receives its result through the callback rather than through setDrawable.
        WeakImageRequest weak = new WeakImageRequest(URI, callback);
        ImageManager.ImageReceiver receiver = ImageManager.getUriReceivers(manager).get(URI);
        ImageManager.ImageReceiver.getRequests(receiver).add(weak);
        ImageManager.getRequestReceivers(manager).put(weak, receiver);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        new BitmapLoadedRunnable(manager, URI, bitmap, false, latch).run();

        assertEquals(URI, callback.uri);
        assertSame(bitmap, ((BitmapDrawable) callback.drawable).getBitmap());
        assertTrue(callback.isRequestingBitmap);
        // The weak request stays registered after delivery, while the plain one is removed.
        assertTrue(ImageManager.getRequestReceivers(manager).containsKey(weak));
        assertFalse(ImageManager.getRequestReceivers(manager).containsKey(plain));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void runOffTheMainThreadThrows() throws Exception {
        final AtomicReference<Throwable> thrown = new AtomicReference<Throwable>();
        // Anything thrown is caught inside the thread and stored, because an exception on another
        // thread would not fail the test. join makes the stored value visible afterwards.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    new BitmapLoadedRunnable(manager, URI, null, false, latch).run();
                } catch (Throwable t) {
                    thrown.set(t);
                }
            }
        });
        thread.start();
        thread.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
        // When the thread check fails, the latch is left untouched.
        assertEquals(1, latch.getCount());
    }
}
