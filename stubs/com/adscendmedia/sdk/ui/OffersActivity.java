// Stand-in for the Adscend Media SDK, which cannot be had here: not the real service.
package com.adscendmedia.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** The offer wall's screen. */
public class OffersActivity extends Activity {

    public static Intent a(Context context, String pubId, String wallId, String subId) {
        return new Intent(context, OffersActivity.class)
                .putExtra("pubId", pubId).putExtra("wallId", wallId).putExtra("subId", subId);
    }
}
