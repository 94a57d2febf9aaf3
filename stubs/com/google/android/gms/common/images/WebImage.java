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

    public int a() {
        return versionCode;
    }

    public Uri b() {
        return url;
    }

    public int c() {
        return width;
    }

    public int d() {
        return height;
    }
}
