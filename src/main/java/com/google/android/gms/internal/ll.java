package com.google.android.gms.internal;

import java.util.Map;

final class ll implements blp{

    private li a;

    ll(li owner) {
        this.a = owner;
    }

    @Override
    public final void a(tt input, Map<String, String> map) {
        // Under the owner's e lock, only the first response whose h() equals f completes h. Later
        // responses and non-matching ones are dropped.
        synchronized (this.a.e) {
            if (this.a.h.isDone()) {
                return;
            }
            lp response = new lp(-2, map);
            if (this.a.f.equals(response.h())) {
                this.a.h.b(response);
                return;
            }
            return;
        }
    }
}
