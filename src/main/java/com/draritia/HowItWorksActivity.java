/*
 * Runs a three-page intro and then hands off to MainActivity. On creation it checks a stored flag
 * and starts MainActivity if the intro was already seen. Otherwise a ViewPager shows one inflated
 * layout per page. The next button advances the pager, and skip jumps straight to the main screen.
 * A page listener swaps the next image for a start image and hides skip on the last page. Skip and
 * next on the last page both store the flag, so later launches skip the intro.
 */
package com.draritia;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.draritia.prefs.OnboardingPrefs;

public class HowItWorksActivity extends AppCompatActivity {

    private OnboardingPrefs prefs;

    private int[] layoutIds;
    private ViewPager viewPager;
    private IntroPagerAdapter adapter;
    private ImageButton nextButton, skipButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = new OnboardingPrefs(this);

        // finish only schedules the activity to close, so onCreate keeps running and still sets up
        // the pager below.
        if (prefs.isIntroDone()){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

        setContentView(R.layout.activity_how_it_works);

        nextButton = (ImageButton) findViewById(R.id.btnNext);
        skipButton = (ImageButton) findViewById(R.id.btnSkip);
        viewPager = (ViewPager)findViewById(R.id.hiwViewPager);

        // Page order and count come from this array; the adapter, the next button and the page
        // listener all read its length.
        layoutIds = new int[]{R.layout.how_it_works_1, R.layout.how_it_works_2, R.layout.how_it_works_3};

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the flag before leaving is what makes the check at the top of onCreate
                // bypass the intro on later launches.
                prefs.setIntroDone(true);
                startActivity(new Intent(HowItWorksActivity.this, MainActivity.class));
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three pages, page 1 gives newIndex 2, which is below 3, so the pager moves;
                // page 2 gives 3, so the intro ends as skip does.
                int newIndex = viewPager.getCurrentItem() + 1;
                if (newIndex < layoutIds.length)
                    viewPager.setCurrentItem(newIndex);
                else {
                    prefs.setIntroDone(true);
                    startActivity(new Intent(HowItWorksActivity.this, MainActivity.class));
                    finish();
                }
            }
        });

        ViewPager.OnPageChangeListener vpListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // On the last page (index 2 of 3), next shows the start image and skip is hidden;
                // any other page restores the next image and skip.
                if (i == layoutIds.length - 1){
                    nextButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.btn_start));
                    skipButton.setVisibility(View.GONE);
                }
                else {
                    nextButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.btn_next));
                    skipButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };

        adapter = new HowItWorksActivity.IntroPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(vpListener);
    }

    public class IntroPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each position inflates a new view and adds it to the container; returning the view
            // itself as the key is what lets isViewFromObject compare by identity and destroyItem
            // remove it.
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(layoutIds[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layoutIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }
}
