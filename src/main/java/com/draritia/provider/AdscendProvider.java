/*
 * Opens the Adscend offer wall and registers a callback that logs completed offers. The
 * constructor builds the launch intent once from the publisher and offer-wall ids, and show()
 * reuses it. The callback only writes to the log and credits no points.
 */
package com.draritia.provider;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.adscendmedia.sdk.b.b_2;
import com.adscendmedia.sdk.ui.OffersActivity;
import com.adscendmedia.sdk.ui.a_2;
import com.draritia.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * This class contains instance of Adscend cash offer wall.
 */
public class AdscendProvider extends BaseProvider
{
    private Context context;
    private Intent offerIntent;

    public AdscendProvider(Context context){
        this.context=context;
        // Built once here; every show() call starts this same intent.
        offerIntent = OffersActivity.a(this.context,
                context.getResources().getString(R.string.adscend_publisher_id),
                context.getResources().getString(R.string.adscend_offer_wall_id),
                null);
    }

    @Override
    public void show() {
        context.startActivity(offerIntent);
        // A new callback is created and registered on every show() call.
        final b_2 adscendCallback = new b_2() {
            @Override
            public void a(ArrayList<Map<String, String>> completedList) {
                Log.i("###AdscendProvider", "onSuccess = " + completedList);
                // A null list is skipped, and each map is logged as its entry iterator rather than
                // its contents.
                if (completedList != null) {
                    for (Map<String, String> map : completedList) {
                        Log.i("###AdscendProvider", "onSuccess = " + map.entrySet().iterator());
                    }
                }
            }
            @Override
            public void a(Object error) {
            }
        };
        // The same ids as the intent are passed here with the new callback, and error results go
        // to the empty a(Object) and are dropped.
        a_2.a(context,
                context.getResources().getString(R.string.adscend_publisher_id),
                context.getResources().getString(R.string.adscend_offer_wall_id),
                null,
                adscendCallback);
    }
}
