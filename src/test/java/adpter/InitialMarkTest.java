/*
 * Robolectric test that three grid adapters mark cells by the initial set in their public zimu
 * field: a cell whose name's first character reads with that initial gets the grid_bode_red
 * background, and no cell is red when zimu is null. Each adapter reads the name under its own key,
 * so the same four names are stored three ways.
 */
package adpter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dordanex.zhxy.com.dordanex.R;

@RunWith(RobolectricTestRunner.class)
public class InitialMarkTest {
    /**
     * Inflates every position fresh into a FrameLayout parent and joins, as one string, the
     * positions whose bg view has the red border; with four rows each position is one digit, so
     * "03" means positions 0 and 3.
     */
    private static String marked(BaseAdapter adapter, int bg) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        StringBuilder red = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            int res = shadowOf(adapter.getView(i, null, parent).findViewById(bg).getBackground()).getCreatedFromResId();
            if (res == R.drawable.grid_bode_red) red.append(i);
        }
        return red.toString();
    }

    private static HashMap<String, String> entry(String nameKey, String name, String otherKey) {
        HashMap<String, String> map = new HashMap<>();
        map.put(nameKey, name);
        map.put(otherKey, "父亲");
        return map;
    }

    @Test
    public void onlyCellsWhoseNameStartsWithTheChosenInitialAreRed() {
        Context app = RuntimeEnvironment.getApplication();
        List<HashMap<String, String>> contacts = new ArrayList<>(), students = new ArrayList<>();
        List<Map<String, String>> values = new ArrayList<>();
        for (String name : new String[]{"李明", "张良", "王丽", "刘洋"}) {
            contacts.add(entry("top", name, "bottom"));
            values.add(entry("stuname", name, "parents"));
            students.add(entry("studentname", name, "parent"));
        }
        LinmanParentAdpter contactGrid = new LinmanParentAdpter(app, contacts);
        ParentValueAdpter valueGrid = new ParentValueAdpter(app, values);
        ClassStudentAdpter studentGrid = new ClassStudentAdpter(app, R.layout.classperson_gditem, students);
        // Pairs of initial and expected positions: 李 and 刘 both start with L, giving "03", and
        // only 王 matches W.
        for (String[] c : new String[][]{{null, ""}, {"L", "03"}, {"W", "2"}}) {
            contactGrid.zimu = valueGrid.zimu = studentGrid.zimu = c[0];
            assertEquals(c[1], marked(contactGrid, R.id.linkman_paren_bg));
            assertEquals(c[1], marked(valueGrid, R.id.linkman_paren_bg));
            assertEquals(c[1], marked(studentGrid, R.id.classgridview_item_bg));
        }
    }
}
