// Stand-in for a Google Mobile Ads internal, which cannot be had here: not the real library.
package com.google.android.gms.internal;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.d;

/** Holds an ad view's listener, sizes and unit id. */
public class bfv {

    private a_2 listener;
    private d[] sizes;
    private String adUnitId;

    public a_2 b() {
        return listener;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(d[] sizes) {
        this.sizes = sizes;
    }

    public d c() {
        return sizes == null ? null : sizes[0];
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String e() {
        return adUnitId;
    }
}
