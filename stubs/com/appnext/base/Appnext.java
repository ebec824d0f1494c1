// Stand-in for the Appnext SDK, which cannot be had here: not the real service.
package com.appnext.base;

import android.content.Context;

public class Appnext {

    public static void init(Context context) {
    }
}
