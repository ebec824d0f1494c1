/*
 * Walks the intro pager with the next button, then launches the intro again. The onboarding flag
 * saved by the first walk must make the later launch bypass the pager.
 */
package com.draritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void nextPagesOnThenStartOpensMainScreenAndLaterLaunchesSkipTheIntro() {
        HowItWorksActivity intro = Robolectric.setupActivity(HowItWorksActivity.class);
        ViewPager pager = intro.findViewById(R.id.hiwViewPager);
        View next = intro.findViewById(R.id.btnNext), skip = intro.findViewById(R.id.btnSkip);

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        // The skip button shows on the middle page and is gone on the last page, index 2, where
        // next acts as start.
        assertEquals(View.VISIBLE, skip.getVisibility());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, skip.getVisibility());
        // A third next on the last page finishes the intro and starts MainActivity.
        next.performClick();
        assertTrue(intro.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        // Only create is run. The stored intro flag must make onCreate finish at once and forward
        // to MainActivity.
        HowItWorksActivity later = Robolectric.buildActivity(HowItWorksActivity.class).create().get();
        assertTrue(later.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
