/*
 * Builds one TextView per notice inside the flipper, then sets the slide-up in and out animations
 * and the flip interval. Each call clears the previous notices and stops flipping first, so it can
 * be called again with a new list.
 */
package tools;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Notice bar of the home page: shows one line of text at a time and flips upward to the next
 * notice every few seconds.
 */
public class MarqueeView extends ViewFlipper {
    /**
     * Milliseconds each notice stays before the next one slides in.
     */
    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the shown notices with one single-line row per entry. Flipping starts only when
     * there is more than one notice.
     */
    public void startWithList(List<String> notices) {
        // Stops the timer before the old rows are removed, so a cycle that was running does not
        // carry over to the new list.
        stopFlipping();
        removeAllViews();
        // notices must not be null; an empty list leaves the bar blank.
        for (int i = 0; i < notices.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(notices.get(i));
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Starts one parent height below and ends in place, so the incoming line rises from the
        // bottom.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        in.setDuration(ANIM_DURATION);
        // Moves from in place to one parent height up, so the outgoing line leaves at the top
        // while the next one rises.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
        setFlipInterval(FLIP_INTERVAL);
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
