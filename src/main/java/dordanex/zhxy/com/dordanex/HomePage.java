/*
 * Builds the home screen: it hands two fixed notices to a MarqueeView, shows their count in a
 * badge, sets two asset fonts on the tile icons and captions, and wires eight tappable areas (the
 * message bar and seven tiles). The activity is both touch and click listener for every area.
 * onTouch recolors the pressed area and returns false, so onClick still runs and starts the
 * matching activity through one shared Intent. changetypeFace depends on init having looked up
 * every icon and caption view first.
 */
package dordanex.zhxy.com.dordanex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bridetec.ArchvesViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

import tools.Help;
import tools.MarqueeView;

public class HomePage extends Activity implements View.OnClickListener,View.OnTouchListener{
    MarqueeView info_text;
    /**
     * One Intent is reused for every navigation; each onClick case calls setClass on it to replace
     * the target before calling startActivity.
     */
    Intent in;
    /**
     * Although named like images, these are TextViews acting as tile icons: changetypeFace gives
     * them the icon font and onTouch changes their text color, so their look depends on both.
     */
    TextView  imageView_archives,iamge_parent_notice,imageView_parentchat,imageview_Analysis,imageview_schoolnews,
            image_psychtest,image_humanfit,message_im;
    /**
     * Tile captions, paired one-to-one in the same order with the first seven icon views above;
     * message_im has no caption.
     */
    TextView textView_archives,textView_parentnotice,textView_parentchat,textView_Analysis,textView_schoolnews,
            psychtest_tv,humanfit_tv;
    /**
     * Tappable tiles; onTouchColor registers this activity on each as both touch and click
     * listener, and onTouch and onClick tell them apart by view id.
     */
    RelativeLayout archives_layout,classnotice_layout,parentchat,Analysis_layout,schoolnews_layout,psychtest_layout,humanfit_layout;
    LinearLayout message_layout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        setContentView(R.layout.homepage_layout);
        // init must run before onTouchColor, because init assigns message_layout and
        // onTouchColor attaches a touch listener to it.
        init();
        onTouchColor();

    }

    private void init() {
        info_text= findViewById(R.id.info_text);
        // The list feeds both the marquee and the badge count, so adding or removing a notice here
        // changes both.
        List<String> showinfo = new ArrayList<>();
        showinfo.add("公告：“云智校”部分功能处于内测装填，暂未开放，敬请期待。");
        showinfo.add("通知：  请先联系您所在的学校部署本软件系统，才能开放相应功能。");
        info_text.startWithList(showinfo);

        // The badge text is the list size, so with the two notices above it shows 2.
        TextView messagenum_tv = findViewById(R.id.messagenum_tv);
        messagenum_tv.setText(String.valueOf(showinfo.size()));
        in = new Intent();
        message_im= findViewById(R.id.message_im);
        imageView_archives= findViewById(R.id.imageView_archives);
        iamge_parent_notice= findViewById(R.id.iamge_parent_notice);
        imageView_parentchat= findViewById(R.id.imageView_parentchat);
        imageview_Analysis= findViewById(R.id.imageview_Analysis);
        imageview_schoolnews= findViewById(R.id.imageview_schoolnews);
        image_psychtest= findViewById(R.id.image_psychtest);
        image_humanfit= findViewById(R.id.image_humanfit);

        textView_archives= findViewById(R.id.textView_archives);
        textView_parentnotice= findViewById(R.id.textView_parentnotice);
        textView_parentchat= findViewById(R.id.textView_parentchat);
        textView_Analysis= findViewById(R.id.textView_Analysis);
        textView_schoolnews= findViewById(R.id.textView_schoolnews);
        psychtest_tv= findViewById(R.id.psychtest_tv);
        humanfit_tv= findViewById(R.id.humanfit_tv);
        message_layout= findViewById(R.id.message_layout);
        // Only the click listener is set here. The touch listener for this view is added in
        // onTouchColor.
        message_layout.setOnClickListener(this);

        changetypeFace();
    }

    private void changetypeFace() {
        // One Typeface object is created from the asset and shared by all eight icon views,
        // including message_im; createFromAsset throws if the asset path does not exist.
        Typeface pictertypeface = Typeface.createFromAsset(getAssets(), "fonts/fountparent.ttf");
        imageView_archives.setTypeface(pictertypeface);
        iamge_parent_notice.setTypeface(pictertypeface);
        imageView_parentchat.setTypeface(pictertypeface);
        imageview_Analysis.setTypeface(pictertypeface);
        imageview_schoolnews.setTypeface(pictertypeface);
        image_psychtest.setTypeface(pictertypeface);
        image_humanfit.setTypeface(pictertypeface);
        message_im.setTypeface(pictertypeface);

        // The second font goes only to the seven captions; message_im has no caption, so it gets
        // only the icon font.
        Typeface texttypeface = Typeface.createFromAsset(getAssets(), "fonts/xhx.ttf");
        textView_archives.setTypeface(texttypeface);
        textView_parentnotice.setTypeface(texttypeface);
        textView_parentchat.setTypeface(texttypeface);
        textView_Analysis.setTypeface(texttypeface);
        textView_schoolnews.setTypeface(texttypeface);
        psychtest_tv.setTypeface(texttypeface);
        humanfit_tv.setTypeface(texttypeface);

    }

    private void onTouchColor() {
        message_layout.setOnTouchListener(this);//铃铛

        // Adding a tile means a lookup and listener registration here, plus matching id cases in
        // onTouch and onClick.
        archives_layout= findViewById(R.id.archives_layout);
        archives_layout.setOnTouchListener(this);
        archives_layout.setOnClickListener(this);

        classnotice_layout= findViewById(R.id.classnotice_layout);
        classnotice_layout.setOnTouchListener(this);
        classnotice_layout.setOnClickListener(this);

        parentchat= findViewById(R.id.parentchat);
        parentchat.setOnTouchListener(this);
        parentchat.setOnClickListener(this);

        Analysis_layout= findViewById(R.id.Analysis_layout);
        Analysis_layout.setOnTouchListener(this);
        Analysis_layout.setOnClickListener(this);

        schoolnews_layout= findViewById(R.id.schoolnews_layout);
        schoolnews_layout.setOnTouchListener(this);
        schoolnews_layout.setOnClickListener(this);

        psychtest_layout= findViewById(R.id.psychtest_layout);
        psychtest_layout.setOnTouchListener(this);
        psychtest_layout.setOnClickListener(this);

        humanfit_layout= findViewById(R.id.humanfit_layout);
        humanfit_layout.setOnTouchListener(this);
        humanfit_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; an id with no case falls through the switch and
        // nothing is started.
        switch (view.getId()){
            case R.id.message_layout://通知
                in.setClass(HomePage.this,InformationActivity.class);
                startActivity(in);
                break;
            case R.id.archives_layout://成长档案
                in.setClass(HomePage.this,ArchvesViewPagerActivity.class);
                startActivity(in);
                break;
            case R.id.classnotice_layout://班级通知
                in.setClass(HomePage.this,ClassNoticeActivity.class);
                startActivity(in);
                break;
            case R.id.parentchat://家园桥梁
                in.setClass(HomePage.this,ParentChatActivity.class);
                startActivity(in);
                break;
            case R.id.Analysis_layout://数据统计
                in.setClass(HomePage.this,AnalysisActivity.class);
                startActivity(in);
                break;
            case R.id.schoolnews_layout://学校新闻
                in.setClass(HomePage.this,SchoolNewsActivity.class);
                startActivity(in);
                break;
            case R.id.psychtest_layout://心理测评
                in.setClass(HomePage.this,PsychtestActivity.class);
                startActivity(in);
                break;
            case R.id.humanfit_layout://人才匹配
                 in.setClass(HomePage.this,HunmanFitActivity.class);
                 startActivity(in);
                 break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
          // Recolors only the view that was touched: ACTION_DOWN sets the pressed colors and
          // ACTION_UP restores the resting ones, while other actions such as ACTION_MOVE change
          // nothing.
          switch (view.getId()){
              // The message bar swaps only its background, #9e3a38 on ACTION_DOWN and #c0504d on
              // ACTION_UP; message_im keeps its text color.
              case R.id.message_layout:
                  if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                      message_layout.setBackgroundColor(Color.parseColor("#9e3a38"));
                  }else if (motionEvent.getAction()==MotionEvent.ACTION_UP){
                      message_layout.setBackgroundColor(Color.parseColor("#c0504d"));
                  }
                  break;
              case R.id.archives_layout:
                  // Six tiles delegate to Help.isHomePageTouch, passing the tile with two
                  // background colors, the caption and the icon each with two text colors, and the
                  // event; which color goes with which action is decided inside that helper.
                  Help.isHomePageTouch(archives_layout,Color.parseColor("#40613d"),Color.parseColor("#748a42"),
                          textView_archives,Color.parseColor("#a6a6a6"),Color.parseColor("#FFFFFF"),imageView_archives,
                          Color.parseColor("#a6a6a6"),Color.parseColor("#FFFFFF"),motionEvent);
                  break;
              case R.id.classnotice_layout:

                  Help.isHomePageTouch(classnotice_layout,Color.parseColor("#193a61"),Color.parseColor("#1f487c"),
                          textView_parentnotice,Color.parseColor("#a6a6a6"),Color.parseColor("#FFFFFF"),iamge_parent_notice,
                          Color.parseColor("#a6a6a6"),Color.parseColor("#FFFFFF"),motionEvent);
                  break;
              // parentchat is recolored inline rather than through the helper: on ACTION_DOWN it
              // gets background #664c38 and text #a6a6a6, and on ACTION_UP background #946f52 and
              // text #FFFFFF.
              case R.id.parentchat:
                  if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                      parentchat.setBackgroundColor(Color.parseColor("#664c38"));
                      textView_parentchat.setTextColor(Color.parseColor("#a6a6a6"));
                      imageView_parentchat.setTextColor(Color.parseColor("#a6a6a6"));

                  }else if (motionEvent.getAction()==MotionEvent.ACTION_UP){
                      parentchat.setBackgroundColor(Color.parseColor("#946f52"));
                      textView_parentchat.setTextColor(Color.parseColor("#FFFFFF"));
                      imageView_parentchat.setTextColor(Color.parseColor("#FFFFFF"));
                  }
                  break;
              case R.id.Analysis_layout:

                  Help.isHomePageTouch(Analysis_layout,Color.parseColor("#246172"),Color.parseColor("#31859d"),
                          textView_Analysis,Color.parseColor("#a6a6a6"),Color.parseColor("#FFFFFF"),imageview_Analysis,
                          Color.parseColor("#a6a6a6"),Color.parseColor("#FFFFFF"),motionEvent);
                  break;
              case R.id.schoolnews_layout:
                  Help.isHomePageTouch(schoolnews_layout,Color.parseColor("#458db5"),Color.parseColor("#76accb"),
                          textView_schoolnews,Color.parseColor("#a6a6a6"),Color.parseColor("#FFFFFF"),imageview_schoolnews,
                          Color.parseColor("#a6a6a6"),Color.parseColor("#FFFFFF"),motionEvent);
                  break;
              case R.id.psychtest_layout:
                  Help.isHomePageTouch(psychtest_layout,Color.parseColor("#323b48"),Color.parseColor("#4d5c71"),
                          psychtest_tv,Color.parseColor("#a6a6a6"),Color.parseColor("#FFFFFF"),image_psychtest,
                          Color.parseColor("#a6a6a6"),Color.parseColor("#FFFFFF"),motionEvent);
                  break;
              case R.id.humanfit_layout:
                  Help.isHomePageTouch(humanfit_layout,Color.parseColor("#5a5a5a"),Color.parseColor("#7f7f7f"),
                          humanfit_tv,Color.parseColor("#a6a6a6"),Color.parseColor("#FFFFFF"),image_humanfit,
                          Color.parseColor("#a6a6a6"),Color.parseColor("#FFFFFF"),motionEvent);
                  break;
          }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // and a tap reaches onClick after the recolor.
        return false;
    }

}
