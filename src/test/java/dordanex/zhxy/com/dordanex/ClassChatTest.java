/*
 * Robolectric tests of the class member and parent grids and of the parent chat. Grid rows arrive
 * on the main thread, so helpers poll the looper before reading them; touching a letter on a side
 * bar toasts the letter, scrolls the grid and gives the cells with that initial a red border. The
 * chat test sends a message, waits for the reply and opens the long-press popup.
 */
package dordanex.zhxy.com.dordanex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ClassChatTest {
    @Before
    public void touchScreen() {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
    }

    private static GridView grid(Activity a, int id, int min) throws InterruptedException {
        GridView grid = a.findViewById(id);
        // the rows reach the grid on the main thread, and the grid is told of them
        for (int i = 0; i < 200 && grid.getCount() < min; i++, Thread.sleep(10)) shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    // the cell's texts, after a "*" when it has the red (marked) border
    private static String cell(GridView g, int pos) {
        // A null convertView makes the adapter inflate a fresh cell; every child is read as a
        // TextView and their texts are joined.
        ViewGroup v = (ViewGroup) g.getAdapter().getView(pos, null, g);
        String s = shadowOf(v.getBackground()).getCreatedFromResId() == R.drawable.grid_bode_red ? "*" : "";
        for (int i = 0; i < v.getChildCount(); i++) s += ((TextView) v.getChildAt(i)).getText();
        return s;
    }

    private static void touchLetter(Activity a, int barId, int index, int letters, String letter) {
        View bar = a.findViewById(barId);
        // Touches the middle of the letter's slot: with three letters and index 2, y is 2.5/3 of
        // the bar's height.
        float y = bar.getHeight() * (index + 0.5f) / letters;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The bar reports the touched letter in the custom toast's tV6 view.
        assertEquals(letter, ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tV6)).getText().toString());
    }

    @Test
    public void classMembersShowTeachersStudentsAndLetterBar() throws Exception {
        Activity notice = Robolectric.buildActivity(ClassNoticeActivity.class).setup().get();
        // ban_jiazhang on the notice screen opens ClassPersonActivity with eleven teachers and
        // thirty students.
        notice.findViewById(R.id.ban_jiazhang).performClick();
        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(ClassPersonActivity.class.getName(), next.getComponent().getClassName());
        Activity members = Robolectric.buildActivity(ClassPersonActivity.class, next).setup().get();
        GridView teachers = grid(members, R.id.classteacher_gridview, 11);
        assertEquals(11, teachers.getCount());
        assertEquals("美术林老师", cell(teachers, 10));
        GridView students = grid(members, R.id.classstu_gridview, 30);
        assertEquals("张三父亲", cell(students, 29));
        touchLetter(members, R.id.classperson_jiansuo, 2, 3, "Z"); // L W Z
        // Z scrolls the students so position 5 leads and marks it, while the L name at 4 stays
        // unmarked.
        assertEquals(5, students.getFirstVisiblePosition());
        assertEquals("*张三父亲", cell(students, 5));
        assertEquals("李三父亲", cell(students, 4));
    }

    @Test
    public void parentChatSendsGetsReplyAndOffersCopyDelete() throws Exception {
        Activity chat = Robolectric.buildActivity(ParentChatActivity.class).setup().get();
        ListView list = chat.findViewById(R.id.Ls4);
        assertEquals(4, list.getCount());
        EditText edit = chat.findViewById(R.id.edit1);
        edit.setText("收到");
        long before = System.currentTimeMillis();
        // Sending clears the box; a second click with it empty adds nothing, leaving five rows.
        chat.findViewById(R.id.but10).performClick();
        assertEquals("", edit.getText().toString());
        chat.findViewById(R.id.but10).performClick();
        assertEquals(5, list.getCount());
        View sent = list.getAdapter().getView(4, null, list);
        assertEquals("收到", ((TextView) sent.findViewById(R.id.textView85)).getText().toString());
        String at = ((TextView) sent.findViewById(R.id.textView81)).getText().toString();
        java.text.SimpleDateFormat hourMinute = new java.text.SimpleDateFormat("今天：HH:mm");
        // Either time is accepted, since the minute may turn between the click and the check.
        assertTrue(at, at.equals(hourMinute.format(before)) || at.equals(hourMinute.format(System.currentTimeMillis())));
        // The reply arrives only after real time passes, so the test sleeps and then polls the
        // looper until a sixth row shows.
        Thread.sleep(2000);
        for (int i = 0; i < 100 && list.getCount() < 6; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, list.getCount());
        assertTrue(((TextView) list.getAdapter().getView(5, null, list).findViewById(R.id.textView70)).length() > 0);

        // A long press opens a popup that dims the window; lin1 copies the text and lin2 shows its
        // own toast.
        sent.findViewById(R.id.textView85).performLongClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(0.7f, chat.getWindow().getAttributes().alpha, 0.001f);
        pop.getContentView().findViewById(R.id.lin1).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        pop.getContentView().findViewById(R.id.lin2).performClick();
        assertEquals("删除", ShadowToast.getTextOfLatestToast());
        // Dismissing the popup brings the window back to full alpha.
        pop.dismiss();
        assertEquals(1f, chat.getWindow().getAttributes().alpha, 0.001f);
    }

    @Test
    public void parentsListShowsRolesAndLetterBar() throws Exception {
        Activity chat = Robolectric.buildActivity(ParentChatActivity.class).setup().get();
        // The chat's ban_jiazhang opens ParentValueActivity with forty-four parents.
        chat.findViewById(R.id.ban_jiazhang).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(ParentValueActivity.class.getName(), next.getComponent().getClassName());
        Activity parents = Robolectric.buildActivity(ParentValueActivity.class, next).setup().get();
        GridView grid = grid(parents, R.id.parentvalue_gd, 44);
        assertEquals(44, grid.getCount());
        assertEquals("陈  强其他", cell(grid, 33));
        touchLetter(parents, R.id.parentvalue_jiansuo, 1, 7, "B"); // A B C S W X Z
        // Touching B makes position 5 the first visible; cell 6 holds a B name and is marked, cell
        // 4 a C name and is not.
        assertEquals(5, grid.getFirstVisiblePosition());
        assertEquals("*边敏敏母亲", cell(grid, 6));
        assertEquals("程亦辰母亲", cell(grid, 4));
    }
}
