/*
 * Makes every scroll run for one stored duration, whatever duration the caller asks for, so a
 * ViewPager using it changes pages at a steady speed.
 */
package myview;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller whose scrolls all take a set time, used to control the page change speed of a
 * ViewPager.
 */
public class FixedSpeedScroller extends Scroller {
    /**
     * Milliseconds; 250 until setmDuration changes it, and only scrolls started after that change
     * use the new value.
     */
    private int mDuration = 250;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Sets how long each scroll takes, in milliseconds.
     */
    public void setmDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is ignored and mDuration is passed instead.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
