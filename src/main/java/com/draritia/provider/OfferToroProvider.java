/*
 * Initializes the OfferToro offer wall with the app id, secret key and publisher id, and stores
 * the total credits it reports into the OfferToro points. show() only calls a_2.a().b(activity),
 * and the listener registered during construction logs its events and writes the balance.
 */
package com.draritia.provider;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.offertoro.sdk.c_2;
import com.offertoro.sdk.sdk.a_2;
import com.draritia.R;
import com.draritia.prefs.BalancePrefs;

public class OfferToroProvider extends BaseProvider
{
    private Activity activity;
    private Context context;
    private BalancePrefs points;

    public OfferToroProvider(Context context){
        this.context=context;
        // This requires an Activity context, and otherwise the cast throws.
        activity = (Activity)context;
        points=new BalancePrefs(context);
        initOfferToro();
    }

    @Override
    public void show() {
        a_2.a().b(activity);
    }

    private void initOfferToro() {
        c_2.a().a(context.getString(R.string.offer_toro_app_id), context.getString(R.string.offer_toro_secret_key), context.getString(R.string.offer_toro_pub_id));
        a_2.a().a(activity);
        com.offertoro.sdk.e.a_2 offerListener =new com.offertoro.sdk.e.a_2() {
            @Override
            public void a() {
                Log.i("###OfferToroProvider", "onOTOfferWallInitSuccess");
            }
            @Override
            public void a(String error) {
                Log.i("###OfferToroProvider", "onOTOfferWallInitFail " + error);
            }
            @Override
            public void b() {
                Log.i("###OfferToroProvider", "onOTOfferWallOpened");
            }
            @Override
            public void c() {

            }
            @Override
            public void a(double credits, double totalCredits) {
                Log.i("###OfferToroProvider", "credits = " + credits + "\ntotalCredits = " + totalCredits);
                // It stores totalCredits rather than this event's credits, and the int cast drops
                // any fraction, so a total of 12.7 stores 12.
                points.updateOfferToroPoints((int) totalCredits);
            }
        };
        a_2.a().a(offerListener);
    }
}
