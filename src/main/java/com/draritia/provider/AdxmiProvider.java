/*
 * Sets up the Adxmi SDK with the app id and secret key when constructed. On each show(), it calls
 * into the SDK and copies the int from g.a(context).a() into the stored Adxmi points.
 */
package com.draritia.provider;

import android.app.Activity;
import android.content.Context;

import com.draritia.R;
import com.draritia.prefs.BalancePrefs;

import net.adxmi.android.d.d_2;
import net.adxmi.android.d.g;

public class AdxmiProvider extends BaseProvider
{
    private Activity activity;
    private Context context;
    private BalancePrefs points;

    public AdxmiProvider(Context context){
        this.context=context;
        // The cast requires the context to be an Activity, and otherwise construction throws
        // ClassCastException.
        activity = (Activity)context;
        points=new BalancePrefs(context);
        initAdxmi();
    }

    @Override
    public void show() {
        d_2.a(context).b();
        int points = g.a(context).a();
        this.points.updateAdxmiPoints(points);

    }

    private void initAdxmi() {
        net.adxmi.android.a_2.a(context).a(
                context.getString(R.string.adxmi_app_id),
                context.getString(R.string.adxmi_secret_key));

        d_2.a(context).a();
    }

}
