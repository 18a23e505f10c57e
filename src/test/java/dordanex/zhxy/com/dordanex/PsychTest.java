/*
 * Tests cover the psychology test flow: a history row opens the result screen, the test link opens
 * the questionnaire, and back on the result screen finishes it. The questionnaire test answers one
 * question per page and checks that the pager, the counter and the progress bar all advance
 * together. Two helpers support it: pageAt finds the page laid out at a given slot, and
 * drawnPercent measures the bar by drawing it into a recording Canvas.
 */
package dordanex.zhxy.com.dordanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import myview.ProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PsychTest {
    /**
     * The answers are in the order a to d. ANSWERS[page % 4] picks b, c, d, a, b, c, d, a for
     * pages 1 to 8, so every answer choice must advance the pager.
     */
    private static final int[] ANSWERS = {R.id.anwser_a, R.id.anwser_b, R.id.anwser_c, R.id.anwser_d};

    @Test
    public void historyRowOpensResultAndTestLinkOpensQuestionnaire() {
        PsychtestActivity psy = Robolectric.buildActivity(PsychtestActivity.class).setup().get();
        ListView list = psy.findViewById(R.id.psyhistory_listview);
        // The adapter holds 16 entries, while getChildAt(1) is only the second row that is laid
        // out.
        assertEquals(16, list.getAdapter().getCount());
        View row = list.getChildAt(1);
        assertEquals("10.19", ((TextView) row.findViewById(R.id.psyhistory_time_tv)).getText().toString());
        assertEquals("子女卷", ((TextView) row.findViewById(R.id.value_tv)).getText().toString());
        // performItemClick calls the list's item click listener directly, with position 1 and id
        // 1.
        list.performItemClick(row, 1, 1);
        assertEquals(PsychtestResultActivity.class.getName(),
                shadowOf(psy).getNextStartedActivity().getComponent().getClassName());
        psy.findViewById(R.id.partent_test).performClick();
        assertEquals(NewPsyActivity.class.getName(),
                shadowOf(psy).getNextStartedActivity().getComponent().getClassName());

        PsychtestResultActivity result = Robolectric.buildActivity(PsychtestResultActivity.class).setup().get();
        result.findViewById(R.id.back_bu).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void eachAnswerMovesToNextQuestionAndCounterAndBarFollow() {
        NewPsyActivity psy = Robolectric.buildActivity(NewPsyActivity.class).setup().get();
        // Idling first lets work posted during setup finish before the pager and the counter are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = psy.findViewById(R.id.psy_viewpager);
        TextView now = psy.findViewById(R.id.now_num);
        ProgressView bar = psy.findViewById(R.id.myspyprogress);
        assertEquals("1/8", now.getText() + "/" + ((TextView) psy.findViewById(R.id.all_num)).getText());
        // Expected percentages use integer division: 1 * 100 / 8 = 12 and 3 * 100 / 8 = 37. The
        // bar must therefore fill to the truncated whole percent, because a fill of exactly one
        // eighth would round to 13.
        assertEquals(12, drawnPercent(bar));
        for (int page = 1; page <= 8; page++) {
            // Pages are looked up by their left offset, because the child order inside a ViewPager
            // need not follow the page index.
            View shown = pageAt(pager, page - 1);
            ((RadioButton) shown.findViewById(ANSWERS[page % 4])).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Robolectric draws no frames: these stand in for the frames that end the page scroll.
            pager.computeScroll();
            pager.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // After the eighth answer the pager must stay on the last page: Math.min(9, 8) = 8,
            // which is index 7.
            int expected = Math.min(page + 1, 8);
            assertEquals(expected - 1, pager.getCurrentItem());
            assertEquals(String.valueOf(expected), now.getText().toString());
            assertEquals(expected * 100 / 8, drawnPercent(bar));
        }
    }

    /**
     * Each page is laid out at left = index * pager width, so the match finds the page at that
     * slot. The method throws when no child sits there.
     */
    private static View pageAt(ViewPager pager, int index) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == index * pager.getWidth()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Draws the bar into a Canvas that records the width of any rounded rectangle painted in
     * #c0504d and ignores every other draw. It returns that width as a rounded percentage of the
     * bar's width, or 0 if no red rectangle is drawn.
     */
    private static int drawnPercent(ProgressView bar) {
        final float[] fill = {0};
        bar.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                if (paint.getColor() == Color.parseColor("#c0504d")) fill[0] = rect.width();
            }
        });
        return Math.round(fill[0] * 100 / bar.getWidth());
    }
}
