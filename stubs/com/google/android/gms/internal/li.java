// Stand-in for a Google Mobile Ads internal, which cannot be had here: not the real library.
package com.google.android.gms.internal;

import java.util.concurrent.CompletableFuture;

/** Waits, under lock e, for the reply whose id is f; h completes with it. */
public class li {

    final Object e = new Object();
    final String f;
    final Reply h = new Reply();

    public li(String f) {
        this.f = f;
    }

    static final class Reply extends CompletableFuture<lp> {
        void b(lp reply) {
            complete(reply);
        }
    }
}
