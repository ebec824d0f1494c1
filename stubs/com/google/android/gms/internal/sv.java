// Stand-in for a Google Mobile Ads internal, which cannot be had here: not the real library.
package com.google.android.gms.internal;

import android.util.Log;

/** The ads library's log. */
public class sv {

    public static void b(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
