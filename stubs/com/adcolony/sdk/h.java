// Stand-in for the AdColony SDK, which cannot be had here: not the real service.
package com.adcolony.sdk;

/** The ad listener: a(g) when a request fills, c(g) when a shown ad completes. */
public abstract class h {
    public abstract void a(g ad);

    public void c(g ad) {
    }
}
