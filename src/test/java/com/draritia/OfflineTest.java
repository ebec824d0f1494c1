/*
 * Checks that going offline shows the connection dialog on the screen in front, both when a screen
 * opens offline and when a broadcast arrives later, and that a destroyed screen no longer reacts.
 * goOffline clears the active network, so ConnectivityReceiver.isConnected returns false.
 */
package com.draritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void assertConnectionDialogShows() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The expected message ends with a space, so the check depends on that exact text.
        assertEquals("Check your internet connection and try again ",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void screenOpenedOfflineShowsConnectionDialog() {
        goOffline();
        Robolectric.setupActivity(GiftCardsActivity.class);
        assertConnectionDialogShows();
    }

    @Test
    public void connectivityChangeReachesScreenInFront() {
        Robolectric.setupActivity(MainActivity.class);
        // The later of the two screens is in front. No dialog may show while the device is online.
        Robolectric.setupActivity(MoreCoinsActivity.class);
        assertNull(ShadowDialog.getLatestDialog());

        goOffline();
        // The broadcast reaches the registered ConnectivityReceiver only after the main looper is
        // idled.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertConnectionDialogShows();
    }

    @Test
    public void connectivityChangeAfterScreenIsDestroyedShowsNothing() {
        // After destroy the screen must no longer receive changes, so the broadcast must show no
        // dialog.
        Robolectric.buildActivity(GiftCardsActivity.class).setup().pause().stop().destroy();

        goOffline();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
