/*
 * Lists eight offer sources in a vertical RecyclerView, each pairing a title, an icon bitmap and a
 * provider object built with this activity, and shows the coin balance in an action-bar view. The
 * balance text is bound when the options menu is prepared and then kept current by a preference
 * change listener. Like the main screen, it registers for connectivity changes while resumed and
 * closes the app through a blocking alert when offline.
 */
package com.draritia;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draritia.InternetControl.ConnectivityReceiver;
import com.draritia.InternetControl.MyApplication;
import com.draritia.adapter.OfferAdapter;
import com.draritia.model.OfferItem;
import com.draritia.prefs.BalancePrefs;
import com.draritia.provider.AdColonyProvider;
import com.draritia.provider.AdscendProvider;
import com.draritia.provider.AdxmiProvider;
import com.draritia.provider.AppnextProvider;
import com.draritia.provider.NativeXProvider;
import com.draritia.provider.OfferToroProvider;
import com.draritia.provider.TapjoyProvider;
import com.draritia.provider.VungleProvider;

import java.util.ArrayList;

public class MoreCoinsActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityListener {

    private static final String TAG = MoreCoinsActivity.class.getSimpleName();
    /**
     * Built by loadOffers and handed to the adapter; the order of its entries is the order on
     * screen.
     */
    private ArrayList<OfferItem> offers;
    private RecyclerView offersRecycler;
    /**
     * Assigned only in onPrepareOptionsMenu from the menu item's action view, so showCoinsBalance
     * writes to it only after the menu has been prepared.
     */
    private TextView coinsBalanceText;
    private BalancePrefs balancePrefs;
    private SharedPreferences.OnSharedPreferenceChangeListener balanceListener;

    //system
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_coins);
        getSupportActionBar().setTitle("More Coins");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Preferences
        balancePrefs = new BalancePrefs(this);

        //Connection
        checkConnection();

        //Preferences
        balanceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Fires on a change to any key in the balance store and rereads the balance key,
                // with 0 when it is absent.
                int coinsBalance = sharedPreferences.getInt("bdkjgsbbz.TotalTokensBalance", 0);
                showCoinsBalance(coinsBalance);
            }
        };

        balancePrefs.preferences.registerOnSharedPreferenceChangeListener(balanceListener);

        //Views
        offersRecycler = (RecyclerView) findViewById(R.id.recyclerViewMoreCoins);

        //Initiate
        offersRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MoreCoinsActivity.this);
        offersRecycler.setLayoutManager(linearLayoutManager);

        //load offers
        loadOffers();

        // loadOffers must run before this line, because the adapter receives the offers list that
        // it builds.
        OfferAdapter adapter = new OfferAdapter(MoreCoinsActivity.this, offers);
        offersRecycler.setAdapter(adapter);
    }

    private void showCoinsBalance(int coinsBalance) {
        coinsBalanceText.setText(String.valueOf(coinsBalance));
    }

    //Action Bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.coins_balance, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The balance sits in a custom action view: the menu item's view is a LinearLayout holding
        // the TextView. Rereading the stored balance here makes each menu preparation show the
        // current value, independent of the listener.
        coinsBalanceText = (TextView) ((LinearLayout) menu.findItem(R.id.tokensBalance).getActionView()).findViewById(R.id.menuItemTokens);

        String balance = String.valueOf(balancePrefs.getBalance());
        coinsBalanceText.setText(balance);

        return super.onPrepareOptionsMenu(menu);
    }

    //offers logic
    private void loadOffers() {

        // A new list on each call. Each provider is built with this activity as its context, and
        // the last entry reuses the daily offers icon.
        offers = new ArrayList<>();
        TapjoyProvider tapjoy = new TapjoyProvider(MoreCoinsActivity.this);
        OfferToroProvider offerToro = new OfferToroProvider(MoreCoinsActivity.this);
        NativeXProvider nativeX = new NativeXProvider(MoreCoinsActivity.this);
        AdscendProvider adscend = new AdscendProvider(MoreCoinsActivity.this);
        AdxmiProvider adxmi = new AdxmiProvider(MoreCoinsActivity.this);
        VungleProvider vungle = new VungleProvider(MoreCoinsActivity.this);
        AdColonyProvider adColony = new AdColonyProvider(MoreCoinsActivity.this);
        AppnextProvider appnext = new AppnextProvider(MoreCoinsActivity.this);
        offers.add(new OfferItem("Best Offers", BitmapFactory.decodeResource(getResources(), R.drawable.ic_best_offers),tapjoy));
        offers.add(new OfferItem("Daily Offers", BitmapFactory.decodeResource(getResources(), R.drawable.ic_daily_offers),offerToro));
        offers.add(new OfferItem("Super Offers", BitmapFactory.decodeResource(getResources(), R.drawable.super_offers),nativeX));
        offers.add(new OfferItem("Awesome Offers", BitmapFactory.decodeResource(getResources(), R.drawable.ic_owesome_offers),adscend));
        offers.add(new OfferItem("Mega Tasks", BitmapFactory.decodeResource(getResources(), R.drawable.ic_mega_tasks),adxmi));
        offers.add(new OfferItem("Watch Video", BitmapFactory.decodeResource(getResources(), R.drawable.ic_watch_video),vungle));
        offers.add(new OfferItem("Cool Video", BitmapFactory.decodeResource(getResources(), R.drawable.ic_cool_video),adColony));
        offers.add(new OfferItem("Daily Video", BitmapFactory.decodeResource(getResources(), R.drawable.ic_daily_offers),appnext));


    }

    //Connection Logic

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showConnectionAlert(isConnected);
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        showConnectionAlert(isConnected);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes over the shared connectivity listener while visible; onDestroy clears it only if
        // it still points to this activity.
        MyApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balance and connectivity changes no longer reach this screen once it is gone.
        balancePrefs.preferences.unregisterOnSharedPreferenceChangeListener(balanceListener);
        if (ConnectivityReceiver.connectivityListener == this)
            MyApplication.getInstance().setConnectivityListener(null);
    }

    private void showConnectionAlert(boolean isConnected) {
        // A connected state only logs; going offline raises an alert that cannot be cancelled.
        Log.i(TAG, "isConnected = " + isConnected);
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MoreCoinsActivity.this);
            builder.setMessage("Check your internet connection and try again ").setCancelable(false)
                    .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Finishing and then calling System.exit ends the whole process,
                            // including any main screen beneath this one.
                            finish();
                            System.exit(0);
                        }
                    });
            builder.create().show();
        }
    }


}
