// Stand-in for a Google Mobile Ads internal, which cannot be had here: not the real library.
package com.google.android.gms.ads;

import android.content.Context;

/** An ad size in density-independent pixels. */
public final class d {

    private final int width, height;

    public d(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int b(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int a(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
