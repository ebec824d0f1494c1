// Stand-in for a Google Mobile Ads internal, which cannot be had here: not the real library.
package com.google.android.gms.internal;

/** The view that a reply comes from. */
public class tt {
}
