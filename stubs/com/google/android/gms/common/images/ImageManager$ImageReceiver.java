// Stand-in for ImageManager.ImageReceiver of Google Play services, under the name
// BitmapLoadedRunnable imports: the requests waiting for one URI.
package com.google.android.gms.common.images;

import java.util.ArrayList;

import unnamed.ImageRequest;

public final class ImageManager$ImageReceiver {
    private final ArrayList<ImageRequest> requests = new ArrayList<ImageRequest>();

    public static ArrayList<ImageRequest> a(ImageManager$ImageReceiver receiver) {
        return receiver.requests;
    }
}
