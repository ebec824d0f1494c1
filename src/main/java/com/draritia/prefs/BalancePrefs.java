/*
 * Keeps the balance and one last-seen total per offer-wall method as ints in a private preferences
 * file. The three update methods all go through updateTotal, which turns a running total into a
 * one-time credit.
 */
package com.draritia.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The coin balance. The offer walls report running totals, so the last total of each is kept
 * and only its increase is credited.
 */
public class BalancePrefs {

    private static final String BALANCE = "bdkjgsbbz.TotalTokensBalance";
    public SharedPreferences preferences;

    public BalancePrefs(Context context) {
        preferences = context.getSharedPreferences("bdkjgsbbz.BalancePrefs", Context.MODE_PRIVATE);
    }

    public int getBalance() {
        return preferences.getInt(BALANCE, 0);
    }

    public void addCoins(int coins) {
        preferences.edit().putInt(BALANCE, getBalance() + coins).apply();
    }

    public void updateTapjoyPoints(int total) {
        updateTotal("bdkjgsbbz.TapjoyPoints", total);
    }

    public void updateOfferToroPoints(int total) {
        updateTotal("bdkjgsbbz.OfferToroPoints", total);
    }

    public void updateAdxmiPoints(int total) {
        updateTotal("bdkjgsbbz.AdxmiPoints", total);
    }

    private void updateTotal(String key, int total) {
        // Worked example: stored 40, reported 35 gives -5. Nothing is credited, but 35 is stored,
        // so a later 40 credits 5. A first report of 100 credits all 100, because a missing key
        // reads 0.
        int increase = total - preferences.getInt(key, 0);
        preferences.edit().putInt(key, total).apply();
        if (increase > 0) addCoins(increase);
    }
}
