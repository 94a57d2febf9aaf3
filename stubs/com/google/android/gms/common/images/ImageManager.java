// Stand-in for com.google.android.gms.common.images.ImageManager of Google Play services: the
// state of an image loader that BitmapLoadedRunnable reads through the static accessors below.
package com.google.android.gms.common.images;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import unnamed.BitmapMemoryCache;
import unnamed.DrawableCache;
import unnamed.ImageRequest;

/**
 * Unlike the Play services class, which loads images on its own threads and offers load methods,
 * this only holds the loader's state; nothing here starts a load.
 */
public final class ImageManager {
    /**
     * The requests waiting for one URI.
     */
    public static final class ImageReceiver {
        private final ArrayList<ImageRequest> requests = new ArrayList<ImageRequest>();

        public static ArrayList<ImageRequest> getRequests(ImageReceiver receiver) {
            return receiver.requests;
        }
    }

    private static final Object lock = new Object();
    /**
     * URIs being loaded, guarded by lock.
     */
    private static final HashSet<Uri> loadingUris = new HashSet<Uri>();

    private final Context context;
    private final Handler handler;
    private final BitmapMemoryCache memoryCache;
    private final DrawableCache drawableCache = new DrawableCache();
    private final Map<ImageRequest, ImageReceiver> requestReceivers = new HashMap<ImageRequest, ImageReceiver>();
    private final Map<Uri, ImageReceiver> uriReceivers = new HashMap<Uri, ImageReceiver>();
    private final Map<Uri, Long> failedUriTimes = new HashMap<Uri, Long>();

    /**
     * Without a memory cache, loaded bitmaps are only handed out, never kept.
     */
    public ImageManager(Context context, boolean withMemoryCache) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper());
        this.memoryCache = withMemoryCache ? new BitmapMemoryCache() : null;
    }

    public static Object getLock() {
        return lock;
    }

    public static HashSet<Uri> getLoadingUris() {
        return loadingUris;
    }

    public static Map<ImageRequest, ImageReceiver> getRequestReceivers(ImageManager manager) {
        return manager.requestReceivers;
    }

    public static Context getContext(ImageManager manager) {
        return manager.context;
    }

    public static DrawableCache getDrawableCache(ImageManager manager) {
        return manager.drawableCache;
    }

    public static Map<Uri, Long> getFailedUriTimes(ImageManager manager) {
        return manager.failedUriTimes;
    }

    public static Map<Uri, ImageReceiver> getUriReceivers(ImageManager manager) {
        return manager.uriReceivers;
    }

    public static Handler getHandler(ImageManager manager) {
        return manager.handler;
    }

    public static BitmapMemoryCache getMemoryCache(ImageManager manager) {
        return manager.memoryCache;
    }
}
