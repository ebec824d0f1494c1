// Stand-in for a Google Mobile Ads internal, which cannot be had here: not the real library.
package com.google.android.gms.internal;

/** Marks a class of the ads library. */
public @interface btx {
}
