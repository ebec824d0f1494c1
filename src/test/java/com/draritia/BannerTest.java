/*
 * Robolectric tests of the main screen's native ad banner. They are driven through the static ads
 * and reports lists of AppnextAPI: an ad present at launch must be shown and reported, and an
 * empty list must give an error text with the banner hidden.
 */
package com.draritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @After
    public void serverHasNoAds() {
        AppnextAPI.ads.clear();
        AppnextAPI.reports.clear();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsNativeAdAndReportsImpressionClickAndPrivacy() {
        // The icon is a file URI in the source tree, so the test must run with the project root as
        // its working directory.
        AppnextAPI.ads.add(new AppnextAd(new File("src/main/res/mipmap/ic_launcher.png").toURI().toString(), "Coin Quest", "4.5", "Install"));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_view).getVisibility());
        assertEquals("Coin Quest", text(main, R.id.title));
        assertEquals("4.5", text(main, R.id.rating));
        assertEquals("Install", text(main, R.id.install));
        main.findViewById(R.id.click).performClick();
        main.findViewById(R.id.privacy).performClick();
        // Order matters here: the impression is recorded when the ad shows, before the two clicks.
        assertEquals(Arrays.asList("impression Coin Quest", "click Coin Quest", "privacy Coin Quest"), AppnextAPI.reports);
    }

    @Test
    public void failedLoadShowsError() {
        // No ad was added, so loading fails.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.error).getVisibility());
        assertTrue(text(main, R.id.error).startsWith("Error: "));
        assertEquals(View.GONE, main.findViewById(R.id.banner_view).getVisibility());
    }
}
