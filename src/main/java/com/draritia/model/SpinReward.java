/*
 * Pairs a coin amount with a wheel angle and builds the rotation that lands the wheel on that
 * angle.
 */
package com.draritia.model;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

/**
 * One field of the wheel: its coins and the angle at which the wheel shows it.
 */
public class SpinReward {

    private int reward;
    private int angle;

    public SpinReward(int reward, int angle) {
        this.reward = reward;
        this.angle = angle;
    }

    public int getReward() {
        return reward;
    }

    /**
     * Turns the wheel about its centre onto this reward's angle and keeps it there.
     */
    public RotateAnimation getAnimation() {
        // The rotation starts from 0 each time, not from the last angle shown, so every spin turns
        // from the rest position through the whole stored angle. The 0.5 pivots put the centre at
        // half the view's width and height.
        RotateAnimation animation = new RotateAnimation(0f, angle,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setFillAfter(true);
        return animation;
    }
}
