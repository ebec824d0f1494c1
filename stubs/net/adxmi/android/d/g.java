// Stand-in for the Adxmi SDK, which cannot be had here: not the real service.
package net.adxmi.android.d;

import android.content.Context;

/** The user's points. */
public class g {

    /** The points that Adxmi's server would report; a test may set it. */
    public static int points;
    private static final g instance = new g();

    public static g a(Context context) {
        return instance;
    }

    public int a() {
        return points;
    }
}
