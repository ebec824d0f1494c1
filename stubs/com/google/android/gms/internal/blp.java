// Stand-in for a Google Mobile Ads internal, which cannot be had here: not the real library.
package com.google.android.gms.internal;

import java.util.Map;

/** Takes a reply that arrives with its values. */
public interface blp {
    void a(tt input, Map<String, String> map);
}
