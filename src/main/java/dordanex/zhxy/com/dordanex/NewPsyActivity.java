/*
 * Shows a questionnaire as a ViewPager, one page per question. Each page comes from the same
 * layout and is paired with a map of its question and four answers; both lists go to the adapter.
 * Picking any answer moves the pager one page forward. Reflection puts a FixedSpeedScroller into
 * the pager so page moves use its duration. Each time the pager settles, the counter and the
 * progress bar are updated from the current page.
 */
package dordanex.zhxy.com.dordanex;

import adpter.PsyViewPagerAdpter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import myview.FixedSpeedScroller;
import myview.ProgressView;

import tools.Help;

public class NewPsyActivity extends Activity {
    private ViewPager psypage;
    RadioButton anwseraaa, anwserbbbb, anwsercccc, anwserdddd;
    //回退的部件
    LinearLayout new_psy_back_bu;
    ImageView new_psy_back_im;
    TextView new_psy_back_tv;
//换页adpter
    PsyViewPagerAdpter psyvpadpter;
    /**
     * Page views in question order; index i here matches index i in datalist.
     */
    List<View> pageritem = new ArrayList<>();

    /**
     * One map per question, with the keys "question" and "anwsera" to "anwserd", read by the
     * adapter.
     */
    List<HashMap<String, String>> datalist;
    private ProgressView myspyprogress;
    TextView now_num, all_num;
    
    FixedSpeedScroller mScroller;
//问题库
    String question[] = {
            "1.你每天花多少时间做作业？",
            "2.你每天花多少时间做作业？",
            "3.你每天花多少时间做作业？",
            "4.你每天花多少时间做作业？",
            "5.你每天花多少时间做作业？",
            "6.你每天花多少时间做作业？",
            "7.你每天花多少时间做作业？",
            "7.你每天花多少时间做作业？",

    };
    View nowshowview;
    /**
     * Each answer array must have at least question.length entries; otherwise the loop in init
     * throws ArrayIndexOutOfBoundsException.
     */
    String anwsera[] = {
            "1半个小时",
            "2半个小时",
            "3半个小时",
            "4半个小时",
            "5半个小时",
            "6半个小时",
            "7半个小时",
            "7半个小时",
    };
    String anwserb[] = {
            "1半个小时到一个小时",
            "2半个小时到一个小时",
            "3半个小时到一个小时",
            "4半个小时到一个小时",
            "5半个小时到一个小时",
            "6半个小时到一个小时",
            "7半个小时到一个小时",
            "7半个小时到一个小时",
    };
    String anwserc[] = {
            "1一个小时到两个小时",
            "2一个小时到两个小时",
            "3一个小时到两个小时",
            "4一个小时到两个小时",
            "5一个小时到两个小时",
            "6一个小时到两个小时",
            "7一个小时到两个小时",
            "7一个小时到两个小时",
    };
    String anwserd[] = {
            "1两小时以上",
            "2两小时以上",
            "3两小时以上",
            "4两小时以上",
            "5两小时以上",
            "6两小时以上",
            "7两小时以上",
            "7两小时以上",
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        setContentView(R.layout.newpsyactivity_layout);
        init();
    }

    private void init() {
        //title返回
        new_psy_back_bu = findViewById(R.id.new_psy_back_bu);
        // Closes this activity, going back to whatever screen started it.
        new_psy_back_bu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        new_psy_back_im = findViewById(R.id.new_psy_back_im);
        new_psy_back_tv = findViewById(R.id.new_psy_back_tv);
        // Only recolours the back arrow and text on touch; returning false leaves the click above
        // to run finish().
        new_psy_back_bu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Help.isTouchBack(new_psy_back_im,
                        new_psy_back_tv,
                        R.drawable.ic_left_jt_black,
                        R.drawable.ic_left_jt,
                        Color.parseColor("#a6a6a6"),
                        Color.parseColor("#ffffff"),
                        event);
                return false;
            }
        });
        //title返回结束
        //viewpager换页
        psypage = findViewById(R.id.psy_viewpager);
        datalist = new ArrayList<>();
        // Builds pages and data in step, so both lists have question.length entries (8 here).
        for (int i = 0; i < question.length; i++) {
            // A null parent means the adapter attaches the page itself when it is shown.
            final View page = getLayoutInflater().inflate(R.layout.psyviewpager_item, null);
            pageritem.add(page);
            RadioGroup radiogroup = page.findViewById(R.id.psy_radiogroup);

            // All four answers do the same thing. ViewPager clamps the index, so an answer on the
            // last page leaves the pager where it is. mScroller is assigned later in init, but
            // these callbacks only run on user input after init has finished.
            radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.anwser_a:
                            psypage.setCurrentItem(psypage.getCurrentItem() + 1, true);
                            mScroller.setmDuration(350);
                            break;
                        case R.id.anwser_b:
                            psypage.setCurrentItem(psypage.getCurrentItem() + 1, true);
                            mScroller.setmDuration(350);
                            break;
                        case R.id.anwser_c:
                            psypage.setCurrentItem(psypage.getCurrentItem() + 1, true);
                            mScroller.setmDuration(350);
                            break;
                        case R.id.anwser_d:
                            psypage.setCurrentItem(psypage.getCurrentItem() + 1, true);
                            mScroller.setmDuration(350);
                            break;
                    }
                }
            });
            // A new map per question, because the adapter receives the whole list and keeps the
            // maps.
            HashMap<String, String> map = new HashMap<>();
            map.put("question", question[i]);
            map.put("anwsera", anwsera[i]);
            map.put("anwserb", anwserb[i]);
            map.put("anwserc", anwserc[i]);
            map.put("anwserd", anwserd[i]);
            datalist.add(map);
        }


        psyvpadpter = new PsyViewPagerAdpter(this, pageritem, datalist);
        psypage.setAdapter(psyvpadpter);
        //修改ViewPager切换速度
        mScroller = new FixedSpeedScroller(psypage.getContext(), new AccelerateInterpolator());
        try {
            // Replaces ViewPager's private scroller field through reflection so that page
            // animations run with FixedSpeedScroller's duration. If this throws, the trace is
            // printed and the pager keeps its own scroller; mScroller then only takes durations.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            mField.set(psypage, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //进度条
        myspyprogress = findViewById(R.id.myspyprogress);
        now_num = findViewById(R.id.now_num);
        all_num = findViewById(R.id.all_num);
        // all_num doubles as storage for the total; the settle handler parses it back.
        all_num.setText(String.valueOf(question.length));
        now_num.setText("1");
        // Integer division: with 8 questions the bar starts at 100 / 8 = 12. An empty question
        // array would throw ArithmeticException here.
        myspyprogress.setProgressAndText((100 / question.length), "");
        //进度条结束
        psypage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected index on the pager as its tag; nothing else in this activity
                // reads it.
                psypage.setTag(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The counter and bar update once per move, when the pager begins settling, rather
                // than on each scroll frame.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    mScroller.setmDuration(350);
                    now_num.setText(String.valueOf(psypage.getCurrentItem() + 1));
                    int all = Integer.parseInt(String.valueOf(all_num.getText()));
                    int now = psypage.getCurrentItem() + 1;
                    Log.e("", all + "+" + now);
                    // Integer percentage of pages reached. For example, on the third of 8 pages,
                    // now = 3 and 3 * 100 / 8 = 37; on the last page it reaches exactly 100.
                    int i = now * 100 / all;
                    myspyprogress.setProgressAndText(i, "");

                }

            }
        });

    }

}
