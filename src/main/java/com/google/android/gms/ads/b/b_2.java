/*
 * A ViewGroup that holds one child and centers it. onMeasure takes its size from the first visible
 * child, or otherwise from getAdSize. It applies the suggested minimum and the parent's
 * constraints to that size. onLayout then centers the child in the space it is given. All getters
 * and setters pass straight through to field a.
 */
package com.google.android.gms.ads.b;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.d;
import com.google.android.gms.internal.bfv;
import com.google.android.gms.internal.btx;
import com.google.android.gms.internal.sv;

@btx
public final class b_2 extends ViewGroup {

    private bfv a;

    public final com.google.android.gms.ads.a_2 getAdListener() {
        return this.a.b();
    }

    // Centers the first child inside this view.
    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // A gone child is not placed here, and onMeasure sizes from the ad size instead.
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // For a 400x300 view and a 320x50 child, childLeft is (400 - 320) / 2 = 40 and
            // childTop is (300 - 50) / 2 = 125.
            int childLeft = ((right - left) - measuredWidth) / 2;
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    // Measures the child, or falls back to the ad size when there is no visible child.
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        View childAt = getChildAt(0);
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        } else {
            width = 0;
            height = 0;
            d adSize;
            try {
                // A NullPointerException from getAdSize is caught and treated as no size, so width
                // and height stay 0.
                adSize = this.getAdSize();
            } catch (NullPointerException e) {
                sv.b("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = this.getContext();
                width = adSize.b(context);
                height = adSize.a(context);
            }
        }
        // The suggested minimum sets a floor. resolveSize then fits the result to the parent's
        // spec: an exact spec wins, and an at-most spec caps the value.
        width = Math.max(width, this.getSuggestedMinimumWidth());
        height = Math.max(height, this.getSuggestedMinimumHeight());
        this.setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    public final void setAdListener(com.google.android.gms.ads.a_2 listener) {
        this.a.a(listener);
    }

    /**
     * The single size is wrapped in a one-element array before it is passed on.
     */
    public final void setAdSize(d adSize) {
        this.a.a(new d[]{adSize});
    }

    public final void setAdUnitId(String adUnitId) {
        this.a.a(adUnitId);
    }

    protected b_2() {
        super(null);
    }

    public final d getAdSize() {
        return this.a.c();
    }

    public final String getAdUnitId() {
        return this.a.e();
    }
}
