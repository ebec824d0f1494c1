package com.google.android.gms.internal;

import java.util.Map;

/**
 * Under a lock on owner.e, it does nothing if owner.h is done; otherwise it wraps the map in an lp
 * with -2 and passes it to owner.h.b only when owner.f equals that lp's h().
 */
final class ll implements blp{

    private li owner;

    ll(li owner) {
        this.owner = owner;
    }

    @Override
    public final void a(tt input, Map<String, String> map) {
        synchronized (this.owner.e) {
            if (this.owner.h.isDone()) {
                return;
            }
            lp response = new lp(-2, map);
            if (this.owner.f.equals(response.h())) {
                this.owner.h.b(response);
            }
        }
    }
}
