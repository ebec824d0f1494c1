// Stand-in for the OfferToro SDK, which cannot be had here: not the real service.
package com.offertoro.sdk.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The offer wall. */
public class a_2 {

    /** The total credits that OfferToro's server would report; a test may set it. */
    public static double totalCredits;
    private static final a_2 instance = new a_2();
    private com.offertoro.sdk.e.a_2 listener;
    private double reported;

    public static a_2 a() {
        return instance;
    }

    /** Initialises the wall; the success reaches the listener set after this call. */
    public void a(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.a();
            }
        });
    }

    /** Opens the wall and reports the credits earned since the last report. */
    public void b(Activity activity) {
        if (listener == null) return;
        listener.b();
        if (totalCredits != reported) {
            listener.a(totalCredits - reported, totalCredits);
            reported = totalCredits;
        }
        listener.c();
    }

    public void a(com.offertoro.sdk.e.a_2 listener) {
        this.listener = listener;
    }
}
