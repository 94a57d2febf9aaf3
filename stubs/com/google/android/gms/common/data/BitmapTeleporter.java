// Stand-in for the Google Play services class com.google.android.gms.common.data.a: a file
// descriptor with a version code and a count, in the fields FileHolderCreator writes and reads.
package com.google.android.gms.common.data;

import android.os.ParcelFileDescriptor;

public class a {
    public final int a;
    public final ParcelFileDescriptor b;
    public final int c;

    public a(int a, ParcelFileDescriptor b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
