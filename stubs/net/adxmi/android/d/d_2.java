// Stand-in for the Adxmi SDK, which cannot be had here: not the real service.
package net.adxmi.android.d;

import android.content.Context;

/** The offer wall: a() loads it, b() shows it once loaded. */
public class d_2 {

    private static final d_2 instance = new d_2();
    private boolean loaded, shown;

    public static d_2 a(Context context) {
        return instance;
    }

    public void a() {
        loaded = true;
    }

    public void b() {
        shown = loaded;
    }
}
