/*
 * Robolectric tests that two list adapters pick the up or down arrow from a row's upordown value,
 * and that the two use opposite codes. AnalysisFirstAdpter shows jt_xia with a blue score for "1"
 * and jt_shang with a red score otherwise; ExamFragmentAdpter shows jt_xia for "0" and jt_shang
 * for "1".
 */
package adpter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dordanex.zhxy.com.dordanex.R;

@RunWith(RobolectricTestRunner.class)
public class ArrowChoiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void analysisCellShowsDownArrowInBlueForOneAndUpArrowInRedOtherwise() {
        List<HashMap<String, String>> rows = new ArrayList<>();
        for (String[] r : new String[][]{{"数学", "92分", "1", "10"}, {"语文", "87分", "0", "5"}}) {
            HashMap<String, String> m = new HashMap<>();
            m.put("subject", r[0]);
            m.put("Score", r[1]);
            m.put("upordown", r[2]);
            m.put("upordownnum", r[3]);
            rows.add(m);
        }
        AnalysisFirstAdpter adapter = new AnalysisFirstAdpter(context, rows);
        // No convertView is passed, so the cell is inflated fresh; the second call hands it back
        // as convertView, which proves the recycled cell gets its arrow, color and count rewritten
        // rather than kept from row 0.
        View cell = adapter.getView(0, null, null);
        assertArrow(cell, R.drawable.jt_xia);
        assertEquals(Color.parseColor("#1f497d"), ((TextView) cell.findViewById(R.id.score_tv)).getCurrentTextColor());
        assertEquals("10", ((TextView) cell.findViewById(R.id.upordownnum_tv)).getText().toString());
        cell = adapter.getView(1, cell, null);
        assertArrow(cell, R.drawable.jt_shang);
        assertEquals(Color.parseColor("#c0504d"), ((TextView) cell.findViewById(R.id.score_tv)).getCurrentTextColor());
        assertEquals("5", ((TextView) cell.findViewById(R.id.upordownnum_tv)).getText().toString());
    }

    @Test
    public void examRowShowsDownArrowForZeroAndUpArrowForOneOnRecycledRows() {
        List<HashMap<String, String>> rows = new ArrayList<>();
        for (String[] r : new String[][]{{"0", "6"}, {"1", "1"}, {"0", "3"}}) {
            HashMap<String, String> m = new HashMap<>();
            // The other fields hold their own key names as filler; only upordown and examstate
            // drive what is checked.
            for (String key : new String[]{"examDays", "examsubject", "examRange", "examtype", "examScore"}) {
                m.put(key, key);
            }
            m.put("upordown", r[0]);
            m.put("examstate", r[1]);
            rows.add(m);
        }
        ExamFragmentAdpter adapter = new ExamFragmentAdpter(context, R.layout.examfragmen_item, rows);
        View row = null;
        int[] arrows = {R.drawable.jt_xia, R.drawable.jt_shang, R.drawable.jt_xia};
        // One view is recycled through rows with codes 0, 1, 0, so each branch must overwrite the
        // arrow the previous row left, and rankingnum_tv must show that row's examstate.
        for (int i = 0; i < 3; i++) {
            row = adapter.getView(i, row, null);
            assertArrow(row, arrows[i]);
            assertEquals(rows.get(i).get("examstate"), ((TextView) row.findViewById(R.id.rankingnum_tv)).getText().toString());
        }
    }

    private static void assertArrow(View row, int drawable) {
        // A Drawable cannot be compared with a resource id, so the Robolectric shadow reports
        // which resource the upordown_im background was created from.
        assertEquals(drawable, shadowOf(row.findViewById(R.id.upordown_im).getBackground()).getCreatedFromResId());
    }
}
