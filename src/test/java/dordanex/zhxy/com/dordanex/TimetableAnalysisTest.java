/*
 * Tests cover two screens. On the timetable, tapping a cell selects it and shows the panel for its
 * row, and a long click hides all panels. On the analysis screen, tabs and pager pages stay in
 * step, tab colours swap with the selection, each subject page toggles between exam and homework
 * views, and the overall button opens AnalysisTowActivity. Two helpers hold the shared checks:
 * assertTabLook for tab colours and assertSelection for cell borders and panel visibility.
 */
package dordanex.zhxy.com.dordanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adpter.AnalysisViewPagerAdpter;

@RunWith(RobolectricTestRunner.class)
public class TimetableAnalysisTest {
    private static final int RED = Color.parseColor("#c0504d");
    /**
     * There is one panel per timetable row, a to g. assertSelection expects at most one of them to
     * be visible.
     */
    private static final int[] PANELS = {R.id.re_a, R.id.re_b, R.id.re_c, R.id.re_d, R.id.re_e, R.id.re_f, R.id.re_g};

    @Test
    public void timetableCellsSelectAndShowTheirRowPanel() {
        Activity a = Robolectric.buildActivity(SchoolTimeTableActivity.class).setup().get();
        // Selecting a3 and then b2 must return a3 to the plain border, so only one cell is
        // selected at a time.
        a.findViewById(R.id.text_a3).performClick();
        assertSelection(a, R.id.text_a3, R.id.text_a1, R.id.re_a);
        a.findViewById(R.id.text_b2).performClick();
        assertSelection(a, R.id.text_b2, R.id.text_a3, R.id.re_b);
        a.findViewById(R.id.text_b2).performLongClick();
        // 0 matches no panel id, so this asserts that the long click hides every panel while b2
        // keeps the selected border.
        assertSelection(a, R.id.text_b2, R.id.text_a3, 0);
        a.findViewById(R.id.callname_shou_ye).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void analysisTabsPagesAndOverallScreen() {
        AnalysisActivity a = Robolectric.buildActivity(AnalysisActivity.class).setup().get();
        // Idling lets the tabs and the pager adapter finish building before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = a.findViewById(R.id.myanatab);
        ViewPager pager = a.findViewById(R.id.myanaviewpager);
        String[] words = {"综合", "语文", "数学", "外语", "历史", "生物", "政治", "物理", "化学"};
        assertEquals(9, tabs.getTabCount());
        assertEquals(9, pager.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(words[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabtext)).getText().toString());
        }
        assertTabLook(tabs, 0, true);
        AnalysisViewPagerAdpter pages = (AnalysisViewPagerAdpter) pager.getAdapter();
        // This reads the fragment's view through getItem. It works only if getItem returns the
        // instance the pager already created, since a new fragment would have no view.
        GridView grid = pages.getItem(0).getView().findViewById(R.id.myanansisi_gv);
        assertEquals(4, grid.getAdapter().getCount());
        // Passing a null convertView makes the adapter build the fourth cell fresh, so it can be
        // checked without being scrolled into view.
        View cell = grid.getAdapter().getView(3, null, grid);
        assertEquals("综合", ((TextView) cell.findViewById(R.id.subject_tv)).getText().toString());
        assertEquals("155分", ((TextView) cell.findViewById(R.id.score_tv)).getText().toString());

        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTabLook(tabs, 2, true);
        assertTabLook(tabs, 0, false);
        View other = pages.getItem(2).getView();
        TextView time = other.findViewById(R.id.zonghe_time);
        TextView comment = other.findViewById(R.id.pingyu);
        assertEquals("最近7次考试在第2名到第17名之间浮动", time.getText().toString());
        // The same time and comment views are reused by both modes: homework mode rewrites their
        // text, and switching back to exam mode restores the exam text.
        other.findViewById(R.id.homework_tvv).performClick();
        assertEquals(View.GONE, other.findViewById(R.id.exam_layout).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.homework_layout).getVisibility());
        assertEquals("最近10次作业被点评2.17日至10.12日", time.getText().toString());
        assertEquals("数学作业完成情况相对本班其他20%同学 完成较平稳。", comment.getText().toString());
        other.findViewById(R.id.exam_tvv).performClick();
        assertEquals(View.VISIBLE, other.findViewById(R.id.exam_layout).getVisibility());
        assertEquals("最近7次考试在第2名到第17名之间浮动", time.getText().toString());

        a.findViewById(R.id.analysis_all).performClick();
        assertEquals(AnalysisTowActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Activity tow = Robolectric.buildActivity(AnalysisTowActivity.class).setup().get();
        tow.findViewById(R.id.back_button).performClick();
        assertTrue(tow.isFinishing());
    }

    private static void assertTabLook(TabLayout tabs, int i, boolean selected) {
        TextView tv = tabs.getTabAt(i).getCustomView().findViewById(R.id.tabtext);
        // Selected tabs have a red background with white text; unselected tabs have a transparent
        // background with red text. The background must be a ColorDrawable, otherwise the cast
        // throws.
        assertEquals(selected ? RED : Color.TRANSPARENT, ((ColorDrawable) tv.getBackground()).getColor());
        assertEquals(selected ? Color.WHITE : RED, tv.getCurrentTextColor());
    }

    private static void assertSelection(Activity a, int selected, int plain, int shownPanel) {
        // Drawables are matched by the resource id the shadow recorded when each background was
        // created.
        assertEquals(R.drawable.grid_bode_xz, shadowOf(a.findViewById(selected).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.grid_bode, shadowOf(a.findViewById(plain).getBackground()).getCreatedFromResId());
        for (int id : PANELS) {
            assertEquals(id == shownPanel ? View.VISIBLE : View.GONE, a.findViewById(id).getVisibility());
        }
    }
}
