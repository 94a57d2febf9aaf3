// Stand-in for com.google.android.gms.common.data.BitmapTeleporter of Google Play services: a file
// descriptor with a version code and a count, in the fields BitmapTeleporterCreator writes and
// reads.
package com.google.android.gms.common.data;

import android.os.ParcelFileDescriptor;

public class BitmapTeleporter {
    public final int versionCode;
    public final ParcelFileDescriptor fileDescriptor;
    public final int count;

    public BitmapTeleporter(int versionCode, ParcelFileDescriptor fileDescriptor, int count) {
        this.versionCode = versionCode;
        this.fileDescriptor = fileDescriptor;
        this.count = count;
    }
}
