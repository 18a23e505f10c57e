/*
 * Unit tests feed touch events to SideBar and record what its letter listener receives. The letter
 * index comes from y divided by the per-letter share of the height, and the listener fires only
 * when that letter changes. Release, cancel and new letters reset the change tracking, while
 * touches on a bar with no height or no letters report nothing.
 */
package myview;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideBarTest {
    /**
     * Collects the reported letters in order, so each test can compare the whole sequence at once.
     */
    private final List<String> calls = new ArrayList<>();
    private final SideBar bar = new SideBar(RuntimeEnvironment.getApplication());

    private void touch(int action, float y) {
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, y, 0));
    }

    @Test
    public void letterComesFromTouchPositionOncePerChange() {
        bar.setOnTouchingLetterChangedListener(calls::add);
        bar.setString(new String[]{"A", "B", "C", "D"});
        bar.layout(0, 0, 20, 100);
        touch(MotionEvent.ACTION_DOWN, 0);
        touch(MotionEvent.ACTION_MOVE, 24.9f);
        touch(MotionEvent.ACTION_MOVE, 25);
        touch(MotionEvent.ACTION_MOVE, 99.9f);
        touch(MotionEvent.ACTION_MOVE, 100);
        touch(MotionEvent.ACTION_MOVE, -30);
        touch(MotionEvent.ACTION_MOVE, 60);
        assertEquals("[A, B, D, C]", calls.toString());
    }

    @Test
    public void unsizedBarIsSilentAndReleaseCancelOrNewLettersReportAgain() {
        bar.setOnTouchingLetterChangedListener(calls::add);
        bar.setString(new String[]{"A", "B"});
        touch(MotionEvent.ACTION_DOWN, 0);
        bar.layout(0, 0, 20, 100);
        touch(MotionEvent.ACTION_DOWN, 60);
        touch(MotionEvent.ACTION_UP, 60);
        touch(MotionEvent.ACTION_DOWN, 60);
        touch(MotionEvent.ACTION_CANCEL, 60);
        touch(MotionEvent.ACTION_MOVE, 60);
        bar.setString(new String[]{"X", "Y"});
        touch(MotionEvent.ACTION_MOVE, 60);
        bar.setString(null);
        touch(MotionEvent.ACTION_DOWN, 90);
        assertEquals("[B, B, B, Y]", calls.toString());
    }
}
