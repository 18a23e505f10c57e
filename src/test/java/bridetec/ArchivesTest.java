/*
 * Robolectric test of the archives screen: clicking each of the four tabs moves the ViewPager to
 * that page, whose fragment list holds eight rows with a known first row. The selected tab gets
 * white text and a highlighted background while the others stay red on their plain shapes; two bar
 * buttons open the timetable and close the screen.
 */
package bridetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adpter.AnalysisViewPagerAdpter;
import dordanex.zhxy.com.dordanex.R;
import dordanex.zhxy.com.dordanex.SchoolTimeTableActivity;

@RunWith(RobolectricTestRunner.class)
public class ArchivesTest {
    private static final int RED = Color.parseColor("#c0504d");

    @Test
    public void tabsSwitchPagesOfEightRowsAndBarsOpenTimetableAndClose() {
        ArchvesViewPagerActivity a = Robolectric.buildActivity(ArchvesViewPagerActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.archves_viewpager);
        int[] tabs = {R.id.classtable_tv, R.id.exam_tv, R.id.callname_tv, R.id.homework_tv};
        int[] lists = {R.id.tablevalue_ListView, R.id.exam_ListView, R.id.callname_ListView, R.id.homework_ListView};
        String[] words = {"课程表", "考试", "点名", "作业"};
        String[] firstRow = {"请带画板", "98分", "正常", "完成很好"};
        int[] rowText = {R.id.tablebalues_tv, R.id.examScore_tv, R.id.callnamestate_tv, R.id.homeworkvalues_tv};
        int[] plain = {R.drawable.round_left, R.drawable.round_all, R.drawable.round_all, R.drawable.round_right};
        // Tab 0 comes last, so its selected look is checked after other tabs took the selection
        // away from it.
        for (int i : new int[]{1, 2, 3, 0}) {
            a.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // The page view comes from the fragment the pager adapter holds at that index.
            View page = ((AnalysisViewPagerAdpter) pager.getAdapter()).getItem(i).getView();
            ListView list = page.findViewById(lists[i]);
            assertEquals(8, list.getAdapter().getCount());
            View row = list.getAdapter().getView(0, null, list);
            assertEquals(firstRow[i], ((TextView) row.findViewById(rowText[i])).getText().toString());
            for (int t = 0; t < 4; t++) {
                TextView tab = a.findViewById(tabs[t]);
                assertEquals(words[t], tab.getText().toString());
                assertEquals(t == i ? Color.WHITE : RED, tab.getCurrentTextColor());
                // The two middle tabs, when selected, get a plain color background in the same red
                // rather than a drawable resource, so the check reads the ColorDrawable.
                if (t == i && (t == 1 || t == 2)) {
                    assertEquals(RED, ((ColorDrawable) tab.getBackground()).getColor());
                } else {
                    // Unselected tabs keep their plain shape, round_left, round_all or round_right
                    // by position; a selected end tab shows radius for tab 0 and tab_radius for
                    // tab 3.
                    int res = t != i ? plain[t] : t == 0 ? R.drawable.radius : R.drawable.tab_radius;
                    assertEquals(res, shadowOf(tab.getBackground()).getCreatedFromResId());
                }
            }
        }
        a.findViewById(R.id.button_table).performClick();
        assertEquals(SchoolTimeTableActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.back_bu_archves).performClick();
        assertTrue(a.isFinishing());
    }
}
