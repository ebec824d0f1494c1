// Stand-in for the Adxmi SDK, which cannot be had here: not the real service.
package net.adxmi.android.d;

import android.content.Context;

/** The offer wall: a() loads it, b() shows it; this stand-in has no wall to draw. */
public class d_2 {

    private static final d_2 instance = new d_2();

    public static d_2 a(Context context) {
        return instance;
    }

    public void a() {
    }

    public void b() {
    }
}
