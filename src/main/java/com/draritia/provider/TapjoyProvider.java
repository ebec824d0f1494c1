/*
 * Connects to Tapjoy, opens its "Offerwall" placement, and copies the Tapjoy currency balance into
 * the stored points. The constructor sets the activity, connects with logging turned off, and asks
 * for the balance once. show() builds a placement on each call and requests content only when the
 * SDK reports a connection, and the placement listener shows the content as soon as it is ready.
 */
package com.draritia.provider;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.draritia.R;
import com.draritia.prefs.BalancePrefs;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

/**
 * This class contains instance of Tapjoy cash offer wall
 */
public class TapjoyProvider extends BaseProvider
{
    private Context context;
    /**
     * Passed to connect, it holds the single option that turns SDK logging off.
     */
    private Hashtable<String,Object> options;
    private BalancePrefs points;

    public TapjoyProvider(Context context){
        this.context=context;
        options=new Hashtable<>();
        options.put("TJC_OPTION_ENABLE_LOGGING", "false");
        Tapjoy.setActivity((Activity)context);
        points=new BalancePrefs(context);
        initTapjoy();
        // This runs right after connect() is called, not from onConnectSuccess, and its failure
        // callback only logs, leaving the stored points unchanged.
        loadCurrencyBalance();
    }

    /**
     * Initialize a Tapjoy SDK
     */
    private void initTapjoy() {
        Tapjoy.connect(context,
                context.getResources().getString(R.string.tapjoy_sdk_key),
                options,
                new TJConnectListener() {
                    @Override
                    public void onConnectSuccess() {
                        Log.i("###TapjoyProvider", "onConnectSuccess");
                    }

                    @Override
                    public void onConnectFailure() {
                        Log.i("###TapjoyProvider", "onConnectFailure");
                    }
                });
    }

    /**
     * Show ads only if a Tapjoy SDK connected
     */
    @Override
    public void show() {
        Log.i("###TapjoyProvider", "showAd");
        // A new placement and listener are made on every call, so each content request has its own
        // callbacks.
        TJPlacement offerwallPlacement = Tapjoy.getPlacement("Offerwall", new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement placement) {
                Log.i("###TapjoyProvider", "onRequestSuccess");
            }
            @Override
            public void onRequestFailure(TJPlacement placement, TJError error) {
                Log.i("###TapjoyProvider", "onRequestFailure");
            }
            @Override
            public void onContentReady(TJPlacement placement) {
                // Content is shown from this callback as soon as it is ready, not from show()
                // itself.
                placement.showContent();
                Log.i("###TapjoyProvider", "onContentReady");
            }
            @Override
            public void onContentShow(TJPlacement placement) {
                Log.i("###TapjoyProvider", "onContentShow");
            }
            @Override
            public void onContentDismiss(TJPlacement placement) {
                Log.i("###TapjoyProvider", "onContentDismiss");
            }
            @Override
            public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
                Log.i("###TapjoyProvider", "onPurchaseRequest");
            }
            @Override
            public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
                Log.i("###TapjoyProvider", "onRewardRequest");
            }
        });
        // Before the connection completes, show() only logs " not Connected", and it must be
        // called again to request content.
        if (Tapjoy.isConnected()) {
            offerwallPlacement.requestContent();
            Log.i("###TapjoyProvider", " requestContent");
        } else {
            Log.i("###TapjoyProvider", " not Connected");
        }
    }

    /**
     * Load the currency balance
     */
    private void loadCurrencyBalance() {
        Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {
            @Override
            public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
                Log.i("###TapjoyProvider", "getCurrencyBalance returned " + currencyName + ":" + balance);
                // The balance is passed on as reported, so a reply of 40 passes 40.
                points.updateTapjoyPoints(balance);
            }

            @Override
            public void onGetCurrencyBalanceResponseFailure(String error) {
                Log.i("Tapjoy", "getCurrencyBalance error: " + error);
            }
        });
    }
}
