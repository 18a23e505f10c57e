/*
 * Analysis screen with a back row, an "all" row that opens AnalysisTowActivity, and a scrollable
 * TabLayout linked to a ViewPager of fragments. initdata fills viewitem first. initview then
 * builds the adapter from that list, links the tabs to the pager and gives each tab a custom label
 * view. The first page is an AnalysisFirstFragment and the other eight are AnalysisOtherFragment
 * instances, one page per entry of mytittle. The selected tab is drawn with a red background and
 * white text; the others have a transparent background and red text.
 */
package dordanex.zhxy.com.dordanex;

import adpter.AnalysisViewPagerAdpter;

import melveno.AnalysisFirstFragment;
import melveno.AnalysisOtherFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tools.Help;

public class AnalysisActivity extends FragmentActivity {
    LinearLayout back_bu_analysis,analysis_all;
    TextView analysis_vback_tv,analysis_all_tv;
    ImageView analysis_vback_im,analysis_all_iv;
    TabLayout mytablayout;
    ViewPager myviewpager;
    AnalysisViewPagerAdpter myvpadpter;
    String[] tittlevalue = {"语文", "数学", "外语", "历史", "政治", "生物"};
    List<Fragment> viewitem = new ArrayList<Fragment>();
    List<HashMap<String,String>> datalist = new ArrayList<HashMap<String,String>>();
    /**
     * Tab labels indexed by position. Their count must equal viewitem's size, since
     * myTabLayoutItem reads mytittle[i] for every adapter page.
     */
    String[] mytittle = {"综合","语文","数学","外语","历史","生物","政治","物理","化学"};
    String[] testvalue = {"111","222","333","444","555","666","777","888"};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        setContentView(R.layout.analysisiactivity_layout);
        // Must run before initview, because the adapter is built from viewitem and myTabLayoutItem
        // reads its count.
        initdata();
        initview();
    }

    private void initview() {
        back_bu_analysis = findViewById(R.id.back_bu_analysis);
        analysis_vback_im = findViewById(R.id.analysis_vback_im);
        analysis_vback_tv = findViewById(R.id.analysis_vback_tv);
        back_bu_analysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisActivity.this.finish();
            }
        });
        back_bu_analysis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Help.isTouchBack(analysis_vback_im,analysis_vback_tv,R.drawable.ic_left_jt_black,R.drawable.ic_left_jt, Color.parseColor("#a6a6a6"),Color.parseColor("#ffffff"),event);
                // Returning false lets the click listener still receive the tap after the pressed
                // look is applied.
                return false;
            }
        });
        analysis_all = findViewById(R.id.analysis_all);
        analysis_all_tv = findViewById(R.id.analysis_all_tv);
        analysis_all_iv = findViewById(R.id.analysis_all_iv);
        analysis_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent();
                in.setClass(AnalysisActivity.this,AnalysisTowActivity.class);
                startActivity(in);
            }
        });
        // Same pressed-look handling for the "all" row, using its arrow icon and label.
        analysis_all.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Help.isTouchBack(analysis_all_iv,analysis_all_tv,R.drawable.right_jt_black,R.drawable.right_jt, Color.parseColor("#a6a6a6"),Color.parseColor("#ffffff"),event);
                return false;
            }
        });
        mytablayout = findViewById(R.id.myanatab);
        myviewpager = findViewById(R.id.myanaviewpager);

        mytablayout.setBackgroundResource(R.drawable.tab_bg);
        // A fully transparent indicator hides the underline; selection is shown by each tab's
        // custom background instead.
        mytablayout.setSelectedTabIndicatorColor(Color.parseColor("#00000000"));
        myvpadpter = new AnalysisViewPagerAdpter(getSupportFragmentManager(),viewitem);
        myviewpager.setAdapter(myvpadpter);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views are applied after
        // it, in myTabLayoutItem.
        mytablayout.setupWithViewPager(myviewpager);
        // Scrollable mode lets the nine tabs run past the screen width instead of being squeezed
        // into it.
        mytablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        myTabLayoutItem();
    }
    /**
     * Gives every tab the tab_item_layout view and its label from mytittle. getTabAt(i) is
     * non-null here because setupWithViewPager created one tab per adapter page.
     */
    private void myTabLayoutItem() {
        for (int i = 0 ;i<myvpadpter.getCount();i++){
            TabLayout.Tab tab = mytablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_layout);
            // The listener is registered only after this loop, so the first tab, which starts out
            // selected, gets its selected look here by hand.
            if (i==0) {
                tab.getCustomView().findViewById(R.id.tabtext).setSelected(true);
                TextView tv = tab.getCustomView().findViewById(R.id.tabtext);
                tv.setBackgroundColor(Color.parseColor("#c0504d"));
                tv.setTextColor(Color.WHITE);
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tabtext);
            textView.setText(mytittle[i]);
        }
        // Selecting a tab also moves the pager to that page; the tab that was selected before is
        // restyled in onTabUnselected.
        mytablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tabtext);
                tab.getCustomView().findViewById(R.id.tabtext).setSelected(true);
                myviewpager.setCurrentItem(tab.getPosition());
                tv.setBackgroundColor(Color.parseColor("#c0504d"));
                tv.setTextColor(Color.parseColor("#ffffff"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tabtext);
                tab.getCustomView().findViewById(R.id.tabtext).setSelected(false);
                // #00000000 is transparent, so an unselected tab shows only its red text.
                tv.setBackgroundColor(Color.parseColor("#00000000"));
                tv.setTextColor(Color.parseColor("#c0504d"));
            }

            // Tapping the tab that is already selected changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Adds one AnalysisFirstFragment and then mytittle.length - 1 others. With 9 titles that makes
     * 1 + 8 = 9 pages, one per tab label.
     */
    private void initdata() {
        viewitem.add(new AnalysisFirstFragment());
        for (int i=0;i<mytittle.length-1;i++){
            viewitem.add(new AnalysisOtherFragment());
        }
    }
}
