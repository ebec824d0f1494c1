/*
 * Lists gift card reward tiers and shows the stored token balance in the action bar. onCreate
 * builds the balance store, checks connectivity, then fills a RecyclerView with six fixed tiers
 * through GiftCardsAdapter. The menu's action view reads the balance each time the menu is
 * prepared. Connectivity is checked once at creation and again on each change reported to this
 * activity, which registers as the listener on resume and clears itself on destroy. Any report of
 * no connection shows a blocking dialog whose only button ends the app.
 */
package com.draritia;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draritia.InternetControl.ConnectivityReceiver;
import com.draritia.InternetControl.MyApplication;
import com.draritia.adapter.GiftCardsAdapter;
import com.draritia.model.RewardTier;
import com.draritia.prefs.BalancePrefs;

import java.util.ArrayList;

public class GiftCardsActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityListener {

    private static final String TAG = GiftCardsActivity.class.getSimpleName();

    /**
     * Built in initGiftCards before the adapter is created, so the adapter receives the full list
     * of six tiers.
     */
    private ArrayList<RewardTier> giftCards;
    private RecyclerView recyclerView;
    private BalancePrefs tokenStore;
    private TextView tokensBalanceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_cards);

        getSupportActionBar().setTitle("Gift Cards");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created before the menu is prepared, since onPrepareOptionsMenu reads the balance from
        // it.
        tokenStore = new BalancePrefs(this);

        // Covers the state at launch; later changes come through onConnectivityChanged once
        // onResume has registered this activity.
        checkConnectivity();


        recyclerView = (RecyclerView) findViewById(R.id.recyclerViewGiftCards) ;

        recyclerView.setHasFixedSize(true);

        //Set linear layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        //Fill the gift card list
        initGiftCards();

        GiftCardsAdapter giftCardsAdapter = new GiftCardsAdapter(this, giftCards);
        recyclerView.setAdapter(giftCardsAdapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.coins_balance, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
        // The balance is read again every time the menu is prepared, so the action view shows the
        // stored value as text rather than a cached copy.
        MenuItem menuItem = menu.findItem(R.id.tokensBalance);
        LinearLayout actionView = (LinearLayout) menuItem.getActionView();

        tokensBalanceView = (TextView) actionView.findViewById(R.id.menuItemTokens);
        String tokenBalance = String.valueOf(tokenStore.getBalance());
        tokensBalanceView.setText(tokenBalance);

        return super.onPrepareOptionsMenu(menu);

    }

    private void initGiftCards(){
        giftCards = new ArrayList<>();
        RewardTier giftCard;

        // Tiers are added in rising order of both numbers, from (10, 5000) up to (500, 100000),
        // and the adapter shows them in this order.
        giftCard = new RewardTier(10, 5000);
        giftCards.add(giftCard);

        giftCard = new RewardTier(25, 10000);
        giftCards.add(giftCard);

        giftCard = new RewardTier(50, 15000);
        giftCards.add(giftCard);

        giftCard = new RewardTier(100, 25000);
        giftCards.add(giftCard);

        giftCard = new RewardTier(250, 50000);
        giftCards.add(giftCard);

        giftCard = new RewardTier(500, 100000);
        giftCards.add(giftCard);
    }

    private void checkConnectivity(){
        boolean isConnected = ConnectivityReceiver.isConnected();
        showNoInternetDialog(isConnected);
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        showNoInternetDialog(isConnected);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registers this activity as the listener on every resume; onDestroy clears the listener
        // only if it still points to this activity.
        MyApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Connectivity changes no longer reach this screen once it is gone.
        if (ConnectivityReceiver.connectivityListener == this)
            MyApplication.getInstance().setConnectivityListener(null);
    }

    private void showNoInternetDialog(boolean isConnected){
        Log.i(TAG, "isConnected = " + isConnected);

        // Only a false value shows the dialog, and because it cannot be cancelled, Close is the
        // only way past it.
        if (!isConnected){

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setMessage("Check your internet connection and try again ").setCancelable(false)
                    .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Close finishes the activity and then ends the whole process with
                            // System.exit(0).
                            GiftCardsActivity.this.finish();
                            System.exit(0);
                        }
                    });
            final AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
        }
    }
}
