// Stand-in for com.google.android.gms.common.images.WebImage of Google Play services: the version
// code, URL and size of a web image, with the accessors WebImageCreator writes and reads.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    private final int versionCode;
    private final Uri url;
    private final int width;
    private final int height;

    public WebImage(int versionCode, Uri url, int width, int height) {
        this.versionCode = versionCode;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public Uri getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
