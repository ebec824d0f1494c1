// Stand-in for a Google Mobile Ads internal, which cannot be had here: not the real library.
package com.google.android.gms.ads;

/** Listens to an ad view. */
public abstract class a_2 {
}
