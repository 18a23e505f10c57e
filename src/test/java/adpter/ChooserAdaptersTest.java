/*
 * Robolectric tests for two checkbox list adapters. Mag2Adapter lists grades; tapping a grade's
 * Ls98 view fills the list with id listx2 inside the caller layout with that grade's classes, and
 * checked classes are written into view4 after the grade name. Some grades show class names of
 * their own, while the third grade shows the class list passed in. MagAdapter keeps the names of
 * checked rows, in getList1 or getList2 depending on its int argument.
 */
package adpter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import dordanex.zhxy.com.dordanex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooserAdaptersTest {
    private static final String[] GRADES = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "初一"};
    private Activity activity;
    private LinearLayout caller;
    private ListView first, second;
    private TextView view4;

    @Before
    public void callerView() {
        // The lists sit in a real content view so they are measured and laid out, which getChildAt
        // relies on; only second carries the listx2 id, making it the list a grade tap fills.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        caller = new LinearLayout(activity);
        first = new ListView(activity);
        second = new ListView(activity);
        second.setId(R.id.listx2);
        view4 = new TextView(activity);
        for (android.view.View v : new android.view.View[] {first, second, view4}) {
            caller.addView(v, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        activity.setContentView(caller);
    }

    @Test
    public void tappingGradeOffersItsClassesAndCheckedClassesShowInView4() {
        first.setAdapter(new Mag2Adapter(activity, names(GRADES), names("甲班", "乙班"),
                R.layout.mag_item, R.layout.mag_item, view4, caller, null, null));
        tap(3);
        // The fourth grade gets four classes of its own even though only two names were passed in.
        assertEquals(4, second.getChildCount());
        assertEquals("一班", check(second, 0));
        assertEquals("三班", check(second, 2));
        assertEquals("四年级一班三班", view4.getText().toString());
    }

    @Test
    public void rowRangesPickTheirClassesAndChecksKeepTheirOwnNames() {
        String[] own = new String[20];
        for (int i = 0; i < own.length; i++) own[i] = "班" + i;
        first.setAdapter(new Mag2Adapter(activity, names(GRADES), names(own),
                R.layout.mag_item, R.layout.mag_item, view4, caller, null, null));
        tap(4);
        assertEquals(4, second.getChildCount());
        tap(5);
        // Tapping another grade replaces the classes, here with two rows for the sixth grade.
        assertEquals(2, second.getChildCount());
        check(second, 0);
        assertEquals("二班", check(second, 1));
        // Clicking row 0 again unchecks it and drops its name, so view4 keeps only the second
        // class.
        check(second, 0);
        assertEquals("六年级二班", view4.getText().toString());
        tap(2);
        // With twenty rows not all fit on screen, so the total is read from getCount rather than
        // getChildCount.
        assertEquals(own.length, second.getCount());
        check(second, 0);
        // the rows scrolled off, the checked one among them, come back unchecked for the new rows
        second.scrollListBy(second.getChildAt(0).getHeight() * 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Starts as the grade name plus the name checked at row 0 before the scroll; each click on
        // a now visible row appends that row's name.
        String checked = "三年级班0";
        for (int row = 0; row < second.getChildCount(); row++) {
            checked += check(second, row);
            assertEquals(checked, view4.getText().toString());
        }
    }

    @Test
    public void magAdapterCollectsCheckedNames() {
        List<Map<String, Object>> subjects = names("语文", "数学", "英语");
        MagAdapter mag = new MagAdapter(activity, subjects, subjects, R.layout.mag_item, R.layout.mag_item,
                view4, 0, null, null);
        first.setAdapter(mag);
        shadowOf(Looper.getMainLooper()).idle();
        check(first, 0);
        check(first, 2);
        assertEquals(Arrays.asList("语文", "英语"), mag.getList1());
        check(first, 0);
        assertEquals(Arrays.asList("英语"), mag.getList1());

        MagAdapter other = new MagAdapter(activity, subjects, names("物理", "化学", "生物"), R.layout.mag_item,
                R.layout.mag_item, view4, 1, null, null);
        second.setAdapter(other);
        shadowOf(Looper.getMainLooper()).idle();
        check(second, 1);
        check(second, 2);
        // The third click unchecks row 1, so only the last checked name is left.
        check(second, 1);
        assertEquals(Arrays.asList("生物"), other.getList2());
    }

    /**
     * Idles before so the rows exist for getChildAt, and after so the list refilled by the tap is
     * laid out.
     */
    private void tap(int row) {
        shadowOf(Looper.getMainLooper()).idle();
        first.getChildAt(row).findViewById(R.id.Ls98).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Toggles the row's checkbox by clicking it and returns that row's tev4 name.
     */
    private static String check(ListView list, int row) {
        ((CheckBox) list.getChildAt(row).findViewById(R.id.cBk2)).performClick();
        return ((TextView) list.getChildAt(row).findViewById(R.id.tev4)).getText().toString();
    }

    /**
     * Each row carries its name only under namess1, the key whose value the rows display.
     */
    private static List<Map<String, Object>> names(String... names) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> row = new HashMap<>();
            row.put("namess1", name);
            rows.add(row);
        }
        return rows;
    }
}
