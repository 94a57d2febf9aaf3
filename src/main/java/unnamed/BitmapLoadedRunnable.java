/*
 * Finishes one image load on the main thread. It puts the bitmap in the ImageManager memory cache,
 * passes the result to each request waiting on the URI, and then releases the URI's loading state.
 * A run with gcRetry set first empties the memory cache, calls System.gc and reposts itself once
 * through the manager's handler, and the second run does the delivery. Without a bitmap, the
 * requests get their placeholder resource and the URI's failure time is recorded. The latch is
 * counted down after delivery.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import com.google.android.gms.common.images.ImageManager;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class BitmapLoadedRunnable implements Runnable {

  final ImageManager imageManager;
  private final Uri uri;
  private final Bitmap bitmap;
  private boolean gcRetry;
  private final CountDownLatch latch;

  public BitmapLoadedRunnable(ImageManager imageManager,
      Uri uri, Bitmap bitmap, boolean gcRetry, CountDownLatch latch) {
    this.imageManager = imageManager;
    this.uri = uri;
    this.bitmap = bitmap;
    this.gcRetry = gcRetry;
    this.latch = latch;
  }

  private void notifyReceivers(ImageManager.ImageReceiver imageReceiver,
      boolean hasBitmap) {

    ArrayList<ImageRequest> imageRequests = ImageManager.ImageReceiver.getRequests(imageReceiver);
    int imageRequestCount = imageRequests.size();
    for (int index = 0; index < imageRequestCount; ++index) {
      ImageRequest imageRequest = imageRequests.get(index);
      if (hasBitmap) {
        imageRequest.onBitmapLoaded(
            ImageManager.getContext(this.imageManager), this.bitmap, false);
      } else {
        // The failure time comes from elapsedRealtime, the clock since boot, so wall-clock changes
        // do not affect it. It is written once for each waiting request, and the last write wins.
        ImageManager.getFailedUriTimes(this.imageManager).put(uri, SystemClock.elapsedRealtime());

        imageRequest.onResourceLoaded(ImageManager.getContext(this.imageManager),
            ImageManager.getDrawableCache(this.imageManager), false);
      }
      // Weak requests stay registered here. Every other request is removed from the manager's
      // request-to-receiver map once it has been served.
      if (!(imageRequest instanceof WeakImageRequest)) {
        ImageManager.getRequestReceivers(this.imageManager).remove(imageRequest);
      }
    }
  }

  @Override
  public void run() {
    ThreadChecks.assertMainThread(
        "OnBitmapLoadedRunnable must be executed in the main" +
            " thread");
    boolean hasBitmap = (bitmap != null);
    if (ImageManager.getMemoryCache(this.imageManager) != null) {
      // Free memory once and retry later on the handler
      if (gcRetry) {
        ImageManager.getMemoryCache(this.imageManager).evictAll();
        System.gc();
        // The flag is cleared before reposting, so the reposted run stores and delivers the bitmap
        // instead of clearing the cache again.
        gcRetry = false;
        ImageManager.getHandler(this.imageManager).post(this);
        return;
      }
      if (hasBitmap) {
        ImageManager.getMemoryCache(this.imageManager).put(new ImageKey(uri), bitmap);
      }
    }
    // Because the receiver is removed from the map, its requests are notified by this run alone.
    ImageManager.ImageReceiver imageReceiver = ImageManager.getUriReceivers(this.imageManager).remove(uri);
    if (imageReceiver != null) {
      notifyReceivers(imageReceiver, hasBitmap);
    }
    // Counted down even when no receiver was waiting, and before the loading URI is released.
    latch.countDown();
    // The set of loading URIs is shared, so it is changed only while holding the manager's lock.
    synchronized (ImageManager.getLock()) {
      ImageManager.getLoadingUris().remove(uri);
    }
  }
}
