/*
 * Robolectric tests drive the home screen, the messages list, the contacts screen and the school
 * news screen by clicking and touching views, then check what the framework recorded: started
 * intents, view text, typefaces, drawable resources, visibility and toasts. The open helper ties a
 * click to the screen it launches, building the next activity from the intent the click really
 * produced. Main-looper idling advances posted and delayed work wherever the screens update after
 * a delay. Every test builds its own activities, so no state carries from one test to another.
 */
package dordanex.zhxy.com.dordanex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import adpter.MassageAdapter;
import bridetec.ArchvesViewPagerActivity;
import myview.SideBar;
import tools.MarqueeView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Clicks, pops the next queued started intent, checks that its target is the expected class,
     * and then builds the screen from that same intent so its extras reach the new activity. If
     * the click started nothing, next is null and the call on it throws before the assertion runs.
     */
    private <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * The cast means the id must name a TextView or a subclass; any other view throws
     * ClassCastException.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsNoticesBadgeFontsAndOpensEveryTile() {
        // setup runs create, start and resume, so the views, adapters and the marquee children
        // exist before the first lookup.
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        MarqueeView bar = home.findViewById(R.id.info_text);
        // The marquee is expected to hold exactly one child per notice, two in all, in the order
        // given below.
        assertEquals(2, bar.getChildCount());
        assertEquals("公告：“云智校”部分功能处于内测装填，暂未开放，敬请期待。", ((TextView) bar.getChildAt(0)).getText().toString());
        assertEquals("通知：  请先联系您所在的学校部署本软件系统，才能开放相应功能。", ((TextView) bar.getChildAt(1)).getText().toString());
        // Robolectric leaves the window invisible (mAppVisible false); show it as the system would.
        home.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // The first child must still be shown after 2900 ms of looper time and the second by 3100
        // ms, so the flip lands in that window, counted from the visibility change above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(0, bar.getDisplayedChild());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, bar.getDisplayedChild());
        assertEquals("2", text(home.getWindow().getDecorView(), R.id.messagenum_tv));
        // The first eight ids are icon views and the last seven are labels; index 0 and index 14
        // supply the two reference typefaces.
        int[] tiles = {R.id.message_im, R.id.imageView_archives, R.id.iamge_parent_notice, R.id.imageView_parentchat,
                R.id.imageview_Analysis, R.id.imageview_schoolnews, R.id.image_psychtest, R.id.image_humanfit,
                R.id.textView_archives, R.id.textView_parentnotice, R.id.textView_parentchat, R.id.textView_Analysis,
                R.id.textView_schoolnews, R.id.psychtest_tv, R.id.humanfit_tv};
        Typeface icon = ((TextView) home.findViewById(tiles[0])).getTypeface();
        Typeface label = ((TextView) home.findViewById(tiles[14])).getTypeface();
        // The shadow records the asset path each Typeface was built from, so the check reads the
        // font file name rather than a family.
        assertEquals("fonts/fountparent.ttf", shadowOf(icon).getFontDescription().getFamilyName());
        assertEquals("fonts/xhx.ttf", shadowOf(label).getFontDescription().getFamilyName());
        for (int i = 0; i < tiles.length; i++) {
            // assertSame requires each view to hold the very same Typeface instance, so building a
            // fresh Typeface per view would fail here even with the same asset file.
            assertSame(i < 8 ? icon : label, ((TextView) home.findViewById(tiles[i])).getTypeface());
        }
        // ids and screens are parallel arrays: clicking ids[i] must start screens[i]. Each pass
        // pops one intent, so a click that started two activities would shift every later
        // comparison by one.
        int[] ids = {R.id.message_layout, R.id.archives_layout, R.id.classnotice_layout, R.id.parentchat,
                R.id.Analysis_layout, R.id.schoolnews_layout, R.id.psychtest_layout, R.id.humanfit_layout};
        Class<?>[] screens = {InformationActivity.class, ArchvesViewPagerActivity.class, ClassNoticeActivity.class,
                ParentChatActivity.class, AnalysisActivity.class, SchoolNewsActivity.class, PsychtestActivity.class,
                HunmanFitActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void messagesListMarksReadAndLeadsToContacts() {
        // Reaching the list through the home tile makes the screen start with the intent that the
        // home screen builds.
        InformationActivity info = open(Robolectric.buildActivity(HomePage.class).setup().get(),
                R.id.message_layout, InformationActivity.class);
        ListView list = info.findViewById(R.id.list_item1);
        // getChildCount counts laid-out rows, not adapter items, so this also requires both rows
        // to fit on screen.
        assertEquals(2, list.getChildCount());
        // The row bodies are matched exactly and are not the same strings as the marquee notices.
        String[][] rows = {{"公告", "云智校”部分功能处于内测装填，暂未开放，敬请期待。"}, {"通知", "请先联系您所在的学校部署本软件系统，才能开放相应功能"}};
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], text(row, R.id.text1));
            assertEquals("云智校", text(row, R.id.tex2));
            assertEquals(rows[i][1], text(row, R.id.text3));
            assertEquals("未读", text(row, R.id.messageisread_tv));
        }
        // Clicking the read area of the second row must change only that row: its label and its
        // grey background change, while the first row stays unread.
        View mark = list.getChildAt(1).findViewById(R.id.message_read_layout);
        mark.performClick();
        assertEquals("已读", text(mark, R.id.messageisread_tv));
        // The background must be a ColorDrawable, otherwise the cast throws.
        assertEquals(Color.parseColor("#bfbfbf"), ((ColorDrawable) mark.getBackground()).getColor());
        assertEquals("未读", text(list.getChildAt(0), R.id.messageisread_tv));
        // button59 must start the contacts screen and button58 must finish the messages screen.
        open(info, R.id.button59, Linkman.class);
        info.findViewById(R.id.button58).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void messageRowsKeepTheirOwnLayoutAndReadMarkWhenRecycled() {
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        ListView list = info.findViewById(R.id.list_item1);
        String[] titles = {"公告", "系统消息", "家长会"};
        List<Map<String, Object>> rows = new ArrayList<>();
        // types[i] is 0 when i % 3 == 0 and 1 otherwise: positions 0, 3, 6 get type 0, and
        // positions 1, 2, 4, 5 get type 1.
        int[] types = new int[30];
        for (int i = 0; i < types.length; i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("textView1", titles[i % 3]);
            row.put("textView2", "云智校");
            row.put("textView3", "第" + i + "条");
            rows.add(row);
            types[i] = i % 3 == 0 ? 0 : 1;
        }
        // The assertions below expect positions with i % 3 == 1 to show re_xinxi and positions
        // with i % 3 == 2 not to, although both have type 1. The layout each row gets therefore
        // follows more than the types array.
        list.setAdapter(new MassageAdapter(info, rows, types));
        shadowOf(Looper.getMainLooper()).idle();
        // Only row 0 is marked read, before any scrolling, so the later checks can show whether
        // that state follows the position or the recycled view.
        list.getChildAt(0).findViewById(R.id.message_read_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pass with page 1 scrolls down one list height and the pass with page 0 jumps back to
        // the top. In each pass every visible row must show its own position, for example 第7条 at
        // position 7, together with that position's layout.
        for (int page = 1; page >= 0; page--) {
            if (page == 1) list.scrollListBy(list.getHeight()); else list.setSelection(0);
            shadowOf(Looper.getMainLooper()).idle();
            // The first pass must have left position 0 and the second must be back at it.
            assertEquals(page == 0, list.getFirstVisiblePosition() == 0);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                int pos = list.getFirstVisiblePosition() + i;
                assertEquals("第" + pos + "条", text(row, R.id.text3));
                assertEquals(pos % 3 == 1, row.findViewById(R.id.re_xinxi) != null);
                // After scrolling back, position 0 must still read 已读 and positions 3, 6 and so on
                // must read 未读, so a recycled view must not keep another row's read mark.
                if (pos % 3 == 0) assertEquals(pos == 0 ? "已读" : "未读", text(row, R.id.messageisread_tv));
                else assertNull(row.findViewById(R.id.tex2));
            }
        }
    }

    @Test
    public void contactsSectionsGridsAndLetterIndex() throws InterruptedException {
        Linkman man = Robolectric.buildActivity(Linkman.class).setup().get();
        GridView parents = man.findViewById(R.id.parent_gv);
        // Polls up to 200 times, sleeping 10 ms of real time between main-looper idles (about two
        // seconds in all), until the parents grid holds 31 items. If it never does, the count
        // check further down fails.
        for (int i = 0; i < 200 && parents.getCount() < 31; i++, Thread.sleep(10)) shadowOf(Looper.getMainLooper()).idle();
        int[] bars = {R.id.layelyman_bu, R.id.teacher_bu, R.id.parent_bu};
        int[] lines = {R.id.latelylinman_line, R.id.teacher_line, R.id.parent_line};
        int[] arrows = {R.id.image_latelylinkman, R.id.image_teacher, R.id.image_parent};
        int[] grids = {R.id.latelylinman_gv, R.id.teacher_gv, R.id.parent_gv};
        String[][] cells = {{"11", "教务", "王主任"}, {"12", "语文", "孙老师"}, {"31", "刘德华", "母亲"}};
        // The step sequence opens the teacher section (1) and then the recent section (0). The -1
        // step clicks bar 0 again, because Math.max(-1, 0) is 0, and expects every section closed,
        // so clicking an open header collapses it. The last step opens the parents section (2).
        for (int open : new int[]{1, 0, -1, 2}) {
            man.findViewById(bars[Math.max(open, 0)]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int s = 0; s < 3; s++) {
                // In each step only the open section shows its line and the up arrow; every other
                // section is GONE and shows the down arrow.
                assertEquals(s == open ? View.VISIBLE : View.GONE, man.findViewById(lines[s]).getVisibility());
                assertEquals(s == open ? R.drawable.ic_upupuupup : R.drawable.ic_downdowndown,
                        shadowOf(man.findViewById(arrows[s]).getBackground()).getCreatedFromResId());
            }
            if (open < 0) continue;
            GridView grid = man.findViewById(grids[open]);
            // The item count is compared as a string, against 11, 12 and 31 items for the three
            // sections.
            assertEquals(cells[open][0], String.valueOf(grid.getCount()));
            assertEquals(cells[open][1], text(grid.getChildAt(0), R.id.up_tv));
            assertEquals(cells[open][2], text(grid.getChildAt(0), R.id.down_tv));
        }
        SideBar side = man.findViewById(R.id.linkman_jiansuo);
        StringBuilder letters = new StringBuilder();
        // Touch i lands at the centre of slice i of eleven equal slices, at y = (i + 0.5) * height
        // / 11, for example height / 22 for the first. The first touch is DOWN and the rest are
        // MOVE, and each touch must produce a toast showing the letter for that slice.
        for (int i = 0; i < 11; i++) {
            side.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    5, (i + 0.5f) * side.getHeight() / 11, 0));
            letters.append(text(ShadowToast.getLatestToast().getView(), R.id.tV6));
        }
        assertEquals("ACGHLMTWXYZ", letters.toString());
        // Moving back to slice 1 must toast C again and scroll the parents grid so that position
        // 15 is the first one visible.
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 1.5f * side.getHeight() / 11, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("C", text(ShadowToast.getLatestToast().getView(), R.id.tV6));
        assertEquals(15, parents.getFirstVisiblePosition());
        for (int i = 0; i < parents.getChildCount(); i++) {
            View cell = parents.getChildAt(i);
            // Among the visible cells, those whose upper text starts with 陈 must carry the red
            // border and all others the plain border.
            assertEquals(text(cell, R.id.up_tv).startsWith("陈") ? R.drawable.grid_bode_red : R.drawable.grid_bode,
                    shadowOf(cell.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void schoolNewsOpensFromTileAndBackCloses() {
        // The test reaches the news screen through its home tile and checks that its back view
        // finishes it.
        SchoolNewsActivity news = open(Robolectric.buildActivity(HomePage.class).setup().get(),
                R.id.schoolnews_layout, SchoolNewsActivity.class);
        news.findViewById(R.id.schoolnews_back).performClick();
        assertTrue(news.isFinishing());
    }
}
