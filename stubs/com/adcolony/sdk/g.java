// Stand-in for the AdColony SDK, which cannot be had here: not the real service.
package com.adcolony.sdk;

/** A loaded video ad; a() shows it to its end, once. */
public class g {

    private final String zoneId;
    private final h listener;
    private boolean shown;

    g(String zoneId, h listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public boolean a() {
        if (shown) return false;
        shown = true;
        listener.c(this);
        return true;
    }
}
