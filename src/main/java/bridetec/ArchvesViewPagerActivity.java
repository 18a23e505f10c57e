/*
 * Shows four record lists as swipeable pages of a ViewPager: timetable, exams, roll call and
 * homework. A row of four tab labels sits above the pages, and a header holds a back button and a
 * timetable shortcut. onCreate runs init before initviewpager because initviewpager registers
 * listeners on the pager and the tab views that init looks up. Tab clicks and page scrolls both
 * end in the same styling: resetImg restores all four labels, then the active one gets white 17sp
 * text and its own background. Tab index i and fragment list index i must always refer to the same
 * section.
 */
package bridetec;

import adpter.AnalysisViewPagerAdpter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tools.Help;

import dordanex.zhxy.com.dordanex.R;
import dordanex.zhxy.com.dordanex.SchoolTimeTableActivity;

/**
 * The activity is itself the click listener for the four tab labels, dispatched by view id in
 * onClick.
 */
public class ArchvesViewPagerActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tab labels in page order 0 to 3; onClick, onPageScrolled and resetImg all restyle these four
     * together.
     */
    TextView classtable_tv, exam_tv, callname_tv, homework_tv;
    ViewPager archves_viewpager;
    /**
     * Pages in tab order; the pager adapter reads this list, so its order fixes which fragment
     * each tab index opens.
     */
    private List<Fragment> myfragmentlist;
    ImageView archves_vback_im;
    LinearLayout back_bu_archves;
    TextView archves_vback_tv;

    //right这边的按钮。包含左边的课程表textview和课程表的图片
    LinearLayout button_table;
    /**
     * Icon and label of the timetable button, restyled on touch by touchChangeColor.
     */
    ImageView table_iv;
    TextView table_tv;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使得沉浸式效果
        Help.alphtittle(getWindow());
        //设置界面
        setContentView(R.layout.archvesviewpager_layout);
        //初始化
        init();
        //viewpager相关的
        initviewpager();
    }

    /**
     * 初始化
     */
    private void init() {
        // Tapping the back container closes this activity and returns to whatever started it.
        back_bu_archves = findViewById(R.id.back_bu_archves);
        back_bu_archves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArchvesViewPagerActivity.this.finish();
            }
        });
        archves_vback_tv = findViewById(R.id.archves_vback_tv);
        archves_vback_im = findViewById(R.id.archves_vback_im);

        /**
         * 右边按钮。课程表
         */
        button_table = findViewById(R.id.button_table);
        // Opens the timetable screen with an explicit intent; this activity is not finished, so
        // back returns here.
        button_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入课程表界面
                Intent in = new Intent();
                in.setClass(ArchvesViewPagerActivity.this, SchoolTimeTableActivity.class);
                startActivity(in);
            }
        });
        table_tv = findViewById(R.id.table_tv);
        table_iv = findViewById(R.id.table_iv);

        archves_viewpager = findViewById(R.id.archves_viewpager);
        classtable_tv = findViewById(R.id.classtable_tv);
        exam_tv = findViewById(R.id.exam_tv);
        callname_tv = findViewById(R.id.callname_tv);
        homework_tv = findViewById(R.id.homework_tv);

        // Must run after back_bu_archves, button_table and their icon and label views are found,
        // since its listeners use all of them.
        touchChangeColor();

        // Index 0 is the timetable, 1 exams, 2 roll call, 3 homework, matching the setCurrentItem
        // calls and switch cases below.
        myfragmentlist = new ArrayList<Fragment>();
        myfragmentlist.add(new TableValueFragment());
        myfragmentlist.add(new ExamFragment());
        myfragmentlist.add(new CallNameFragment());
        myfragmentlist.add(new HomeworkFragment());

        Log.e("listsize==", String.valueOf(myfragmentlist.size()));

        AnalysisViewPagerAdpter adpter1 = new AnalysisViewPagerAdpter(getSupportFragmentManager(), myfragmentlist);
        archves_viewpager.setAdapter(adpter1);
    }

    /**
     * 初始化viewpager
     */
    private void initviewpager() {
        classtable_tv.setOnClickListener(this);
        exam_tv.setOnClickListener(this);
        callname_tv.setOnClickListener(this);
        homework_tv.setOnClickListener(this);

        // Restyles on every scroll callback, using getCurrentItem rather than the position
        // argument, so during a swipe the highlight stays on the tab the pager reports as current
        // until that changes.
        archves_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                resetImg();
                switch (archves_viewpager.getCurrentItem()) {
                    case 0:
                        // The two end tabs, 0 and 3, get drawable backgrounds when active; the
                        // middle tabs 1 and 2 get a flat colour.
                        classtable_tv.setBackgroundResource(R.drawable.radius);
                        classtable_tv.setTextColor(Color.WHITE);
                        classtable_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        break;
                    case 1:

                        exam_tv.setBackgroundColor(Color.parseColor("#c0504d"));
                        exam_tv.setTextColor(Color.WHITE);
                        exam_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        break;
                    case 2:
                        callname_tv.setBackgroundColor(Color.parseColor("#c0504d"));
                        callname_tv.setTextColor(Color.WHITE);
                        callname_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        break;
                    case 3:
                        homework_tv.setBackgroundResource(R.drawable.tab_radius);
                        homework_tv.setTextColor(Color.WHITE);
                        homework_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        break;
                    // The adapter holds four pages, so only 0 to 3 occur here.
                    default:
                        break;
                }
            }

            // Left empty; all tab styling happens in onPageScrolled.
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 点击标签切换页面
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Reset first so that only the clicked tab ends up highlighted.
        resetImg();
        switch (view.getId()) {
            case R.id.classtable_tv:
                // Switches the page; the page listener restyles the tabs from the current item as
                // it scrolls.
                archves_viewpager.setCurrentItem(0);
                classtable_tv.setBackgroundResource(R.drawable.radius);

                classtable_tv.setTextColor(Color.WHITE);
                classtable_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                break;
            case R.id.exam_tv:
                archves_viewpager.setCurrentItem(1);
                exam_tv.setBackgroundColor(Color.parseColor("#c0504d"));
                exam_tv.setTextColor(Color.WHITE);
                exam_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                break;
            case R.id.callname_tv:
                archves_viewpager.setCurrentItem(2);
                callname_tv.setBackgroundColor(Color.parseColor("#c0504d"));
                callname_tv.setTextColor(Color.WHITE);
                callname_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                break;
            case R.id.homework_tv:
                archves_viewpager.setCurrentItem(3);
                homework_tv.setBackgroundResource(R.drawable.tab_radius);
                homework_tv.setTextColor(Color.WHITE);
                homework_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                break;

            // No other views use this listener; any other id would leave all four tabs in their
            // reset style.
            default:
        }
    }

    /**
     * 重置背景
     */
    public void resetImg() {

        // Inactive style is #c0504d text at 16sp, one size below the 17sp used for the active tab.
        classtable_tv.setTextColor(Color.parseColor("#c0504d"));
        classtable_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        exam_tv.setTextColor(Color.parseColor("#c0504d"));
        exam_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        callname_tv.setTextColor(Color.parseColor("#c0504d"));
        callname_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        homework_tv.setTextColor(Color.parseColor("#c0504d"));
        homework_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // Backgrounds follow position: round_left for the first tab, round_all for the two middle
        // ones, round_right for the last.
        classtable_tv.setBackgroundResource(R.drawable.round_left);
        exam_tv.setBackgroundResource(R.drawable.round_all);
        callname_tv.setBackgroundResource(R.drawable.round_all);
        homework_tv.setBackgroundResource(R.drawable.round_right);
    }

    /**
     * 返回按钮和课程表按钮的点击变色
     */
    private void touchChangeColor() {
        // Returning false leaves the touch unconsumed, so the click listener still receives it and
        // finishes the activity.
        back_bu_archves.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Hands Help.isTouchBack two icon resources, a grey and a white text colour, and
                // the current event to restyle the back icon and label.
                Help.isTouchBack(archves_vback_im, archves_vback_tv, R.drawable.ic_left_jt_black, R.drawable.ic_left_jt, Color.parseColor("#a6a6a6"), Color.parseColor("#ffffff"), motionEvent);
                return false;
            }
        });
        //table
        button_table.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Same touch feedback for the timetable button, using the right-arrow icon pair;
                // returning false keeps its click working.
                Help.isTouchBack(table_iv, table_tv, R.drawable.right_jt_black, R.drawable.right_jt, Color.parseColor("#a6a6a6"), Color.parseColor("#ffffff"), motionEvent);
                return false;
            }
        });
    }


}
