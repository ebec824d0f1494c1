// Stand-in for a Google Mobile Ads internal, which cannot be had here: not the real library.
package com.google.android.gms.internal;

import java.util.Map;

/** A reply: its code and its values, among them its id. */
public class lp {

    private final int code;
    private final Map<String, String> values;

    public lp(int code, Map<String, String> values) {
        this.code = code;
        this.values = values;
    }

    public String h() {
        return values.get("id");
    }
}
