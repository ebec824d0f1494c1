// Stand-in for the Adscend Media SDK, which cannot be had here: not the real service.
package com.adscendmedia.sdk.ui;

import android.content.Context;

import com.adscendmedia.sdk.b.b_2;

import java.util.ArrayList;
import java.util.Map;

/** Asks for the offers that the user has completed. */
public class a_2 {

    /** The completed offers that Adscend's server would list; a test may fill it. */
    public static final ArrayList<Map<String, String>> completed = new ArrayList<>();

    public static void a(Context context, String pubId, String wallId, String subId, b_2 callback) {
        callback.a(new ArrayList<>(completed));
    }
}
