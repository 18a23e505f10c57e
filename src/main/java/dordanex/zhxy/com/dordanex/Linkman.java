/*
 * Contact screen with three collapsible sections (recent contacts, teachers and parents), each a
 * grid whose rows come from the parallel string arrays below. onCreate calls initData first, so
 * the row lists exist when initView hands them to the adapters. A worker thread then builds the
 * rows, and Help.addOnMainThread delivers them to those lists. Tapping a section header closes the
 * others through closeallview and opens or closes that one. A letter side bar, filled from
 * PinYin.getPinYin(parenttop), passes the chosen letter to the parent adapter and moves the parent
 * grid to a position found by JianSuo.search.
 */
package dordanex.zhxy.com.dordanex;

import adpter.ClassmanageJiansuoAdpter;
import adpter.LinkmangridviewAdpter;
import adpter.LinmanParentAdpter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import myview.MyNoTouchGridView;
import myview.SideBar;

import tools.Help;
import tools.JianSuo;
import tools.PinYin;

/**
 * Handles clicks for the back button and the three section headers, all routed through onClick by
 * view id.
 */
public class Linkman extends Activity implements View.OnClickListener {


    TranslateAnimation mShowAction;

    //界面
    private LinearLayout latelylinman_line;
    private RelativeLayout latelylinman_bu;
    private MyNoTouchGridView latelylinman_gv;
    private ImageView image_latelylinkman;

    private RelativeLayout teacher_bu;
    private LinearLayout teacher_line;
    private ImageView image_teacher;
    private GridView teacher_gv;

    private RelativeLayout parent_bu;
    private LinearLayout parent_line;
    private ImageView image_parent;
    private GridView parent_gv;

    //标题
    private EditText input_serch_ed;
    private LinearLayout backbu;
    private ImageView imageView_search;
    ImageView linkman_back_im;
    TextView linkman_back_tv;

    ClassmanageJiansuoAdpter inkmanjiansulvadpter;
    // 首字母简索
    private SideBar linkman_jiansuo; //简索
    private ListView parent_lv;

    LinmanParentAdpter adpter4;
    private ImageView bottom_line;
    private RelativeLayout linearLayout_fit;


    //首字母集合
    private List<String> JianSuolist;

    String info;

    Help he;
    JianSuo js;
    /**
     * mylist feeds the recent grid, mylist3 the teacher grid and mylist4 the parent grid. mylist2
     * gets the schoolwork rows, but no adapter in this class reads it.
     */
    private List<HashMap<String, String>> mylist;
    private List<HashMap<String, String>> mylist2;
    private List<HashMap<String, String>> mylist3;
    private List<HashMap<String, String>> mylist4;


    //数据
    private String[] linkmantop = {"教务", "教研组", "张小飞",
            "校长", "历史", "地理", "体育", "音乐", "黄飞鸿", "科学", "张嘎子"};
    /**
     * Each bottom entry pairs with the top entry at the same index to form one row with the keys
     * top and bottom.
     */
    private String[] linkmanbottom = {"王主任", "李组长", "父亲",
            "李校长", "李老师", "刘老师", "宋老师", "贾老师", "母亲", "崔老师", "父亲"};

    private String[] schoolworktop = {"教务处", "教研组", "门卫",
            "保洁", "安保", "教务处", "教研组"};
    private String[] schoolworkbottom = {"李主任", "张组长", "屈师傅",
            "张阿姨", "崔师傅", "王老师", "李老师"};
    private String[] teachertop = {"语文", "数学", "英语", "物理", "化学", "地理", "生物",
            "思想", "体育", "美术", "音乐", "历史"};
    private String[] teacherbottom = {"孙老师", "王老师", "宋老师", "张老手", "宁老师",
            "刘老师", "石老师", "王老师", "赵老师", "王老师", "何老师", "钟老师"};
    /**
     * parenttop also supplies the side bar letters and is what JianSuo.search looks through, so
     * its order decides where a letter jumps. It contains repeated names.
     */
    private String[] parenttop = {"刘德华", "张学友", "黎明", "郭富城", "谭咏麟", "李克勤",
            "王杰", "林忆莲", "徐怀钰", "阿悄", "黄家驹", "叶世荣", "黄贯中", "黄家强", "张国荣",
            "梅艳芳", "陈奕迅", "郑秀文", "陈冠希", "杨千桦", "古巨基","刘德华", "张学友", "黎明",
            "郭富城", "谭咏麟", "李克勤","王杰", "林忆莲", "徐怀钰", "阿悄"};

    private String[] parentbottom={"母亲","父亲","母亲","父亲","母亲","父亲","母亲","母亲"
    ,"父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","父亲","母亲"
    ,"父亲","母亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","母亲","父亲","母亲"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Help.alphtittle(getWindow());

        // initData must run before initView: it creates the list objects that initView passes to
        // the adapters, which would otherwise receive null.
        setContentView(R.layout.linkman_layout);

        //初始化数据
        initData();
        //初始化界面
        initView();
    }

    //初始化界面
    private void initView() {

        bottom_line = findViewById(R.id.bottom_line);

        backbu = findViewById(R.id.back_bu_linkman);
        backbu.setOnClickListener(this);

        linkman_back_im= findViewById(R.id.linkman_back_im);
        linkman_back_tv= findViewById(R.id.linkman_back_tv);

        // Returning false lets the click go through to onClick, which finishes the activity.
        backbu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                Help.isTouchBack(linkman_back_im,linkman_back_tv,R.drawable.ic_left_jt_black,R.drawable.ic_left_jt,Color.parseColor("#a6a6a6"),Color.parseColor("#ffffff"),motionEvent);

                return false;
            }
        });

        imageView_search = findViewById(R.id.imageView_search);
        input_serch_ed = findViewById(R.id.input_serch_ed);
        // The cursor stays hidden until the field is pressed. Every section header tap hides it
        // again, shows the search icon and clears the text.
        input_serch_ed.setCursorVisible(false);
        input_serch_ed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    input_serch_ed.setCursorVisible(true);
                    imageView_search.setVisibility(View.GONE);
                }

                // Returning false keeps the EditText's own touch handling, so it still takes
                // focus.
                return false;
            }
        });

        linearLayout_fit = findViewById(R.id.linearLayout_fit);


        latelylinman_bu = findViewById(R.id.layelyman_bu);
        latelylinman_bu.setOnClickListener(this);
        latelylinman_line = findViewById(R.id.latelylinman_line);
        image_latelylinkman = findViewById(R.id.image_latelylinkman);
        latelylinman_gv = findViewById(R.id.latelylinman_gv);


        // Turns off the edge over-scroll effect for the recent grid only.
        latelylinman_gv.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The list passed here may still be empty; the worker thread started in initData adds its
        // rows later.
        LinkmangridviewAdpter adpter1 = new LinkmangridviewAdpter(this, mylist);
        latelylinman_gv.setAdapter(adpter1);

        teacher_bu = findViewById(R.id.teacher_bu);
        teacher_bu.setOnClickListener(this);
        teacher_line = findViewById(R.id.teacher_line);
        image_teacher = findViewById(R.id.image_teacher);
        teacher_gv = findViewById(R.id.teacher_gv);

        LinkmangridviewAdpter adpter3 = new LinkmangridviewAdpter(this,
                mylist3);
        teacher_gv.setAdapter(adpter3);

        parent_bu = findViewById(R.id.parent_bu);
        parent_bu.setOnClickListener(this);
        parent_line = findViewById(R.id.parent_line);
        image_parent = findViewById(R.id.image_parent);
        parent_gv = findViewById(R.id.parent_gv);


        adpter4 = new LinmanParentAdpter(this, mylist4);
        parent_gv.setAdapter(adpter4);


        // The side bar shows whatever PinYin.getPinYin returns for the parent names, in that
        // order.
        JianSuolist= PinYin.getPinYin(parenttop);


        linkman_jiansuo = findViewById(R.id.linkman_jiansuo);

        // setString takes an array, so the list is copied into an array of the same size.
        String namezimu[]=JianSuolist.toArray(new String[JianSuolist.size()]);

        linkman_jiansuo.setString(namezimu);



        js = new JianSuo();


        linkman_jiansuo.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {


                // zimu is set before notifyDataSetInvalidated, so the adapter already holds the
                // new letter when the grid rebuilds.
                adpter4.zimu = letter;
                adpter4.notifyDataSetInvalidated();

                // The grid position is five times the value from js.search; for example, a result
                // of 3 selects position 15.
                int move= js.search(letter,parenttop);


                parent_gv.setSelection(move*5);
                Help.toast(letter,Linkman.this);

            }
        });


    }


    //初始化数据
    private void initData() {

        // The lists are created here, synchronously, so initView can hand them out before any rows
        // exist.
        mylist = new ArrayList<HashMap<String, String>>();
        mylist2 = new ArrayList<HashMap<String, String>>();
        mylist3 = new ArrayList<HashMap<String, String>>();
        mylist4 = new ArrayList<HashMap<String, String>>();
        // The rows are built off the main thread after this method returns; the three lists that
        // the adapters were given get theirs on the main thread. Each loop indexes the bottom array
        // by the top array's length. So every bottom array must be at least as long as its top
        // array (now 11, 7, 12 and 31 entries).
        new Thread(new Runnable() {

                       @Override
                       public void run() {
                           List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
                           List<HashMap<String, String>> rows3 = new ArrayList<HashMap<String, String>>();
                           List<HashMap<String, String>> rows4 = new ArrayList<HashMap<String, String>>();
                           for (int i = 0; i < linkmantop.length; i++) {
                               HashMap<String, String> item = new HashMap<String, String>();
                               item.put("top", linkmantop[i]);
                               item.put("bottom", linkmanbottom[i]);
                               rows.add(item);

                           }
                           for (int i = 0; i < schoolworktop.length; i++) {
                               HashMap<String, String> item = new HashMap<String, String>();
                               item.put("top", schoolworktop[i]);
                               item.put("bottom", schoolworkbottom[i]);
                               // mylist2 is filled directly on this worker thread, unlike the
                               // other three lists.
                               mylist2.add(item);

                           }
                           for (int i = 0; i < teachertop.length; i++) {
                               HashMap<String, String> item = new HashMap<String, String>();
                               item.put("top", teachertop[i]);
                               item.put("bottom", teacherbottom[i]);
                               rows3.add(item);

                           }
                           for (int i = 0; i < parenttop.length; i++) {
                               HashMap<String, String> item = new HashMap<String, String>();
                               item.put("top", parenttop[i]);
                               item.put("bottom", parentbottom[i]);
                               rows4.add(item);

                           }
                           // Each call pairs a target list with the id of the grid whose adapter
                           // was given that list in initView.
                           Help.addOnMainThread(Linkman.this, mylist, rows, R.id.latelylinman_gv);
                           Help.addOnMainThread(Linkman.this, mylist3, rows3, R.id.teacher_gv);
                           Help.addOnMainThread(Linkman.this, mylist4, rows4, R.id.parent_gv);

                       }
                   }

        ).start();
    }


    @Override
    public void onClick(View view) {


        switch (view.getId()) {


            case R.id.back_bu_linkman:
                this.finish();
                break;
            case R.id.layelyman_bu:


                // Every header tap first resets the search box: cursor hidden, search icon shown
                // again, text cleared.
                input_serch_ed.setCursorVisible(false);
                imageView_search.setVisibility(View.VISIBLE);
                input_serch_ed.setText("");


                // Only VISIBLE and GONE are handled; a section left INVISIBLE would ignore the
                // tap.
                if (latelylinman_line.getVisibility() == View.VISIBLE) {
                    latelylinman_line.setVisibility(View.GONE);
                    bottom_line.setVisibility(View.VISIBLE);
                    image_latelylinkman
                            .setBackgroundResource(R.drawable.ic_downdowndown);
                } else if (latelylinman_line.getVisibility() == View.GONE) {
                    // closeallview runs before this section is shown, so after any open exactly
                    // one section is visible. Opening the recent section keeps both
                    // linearLayout_fit and bottom_line visible.
                    closeallview();
                    linearLayout_fit.setVisibility(View.VISIBLE);
                    latelylinman_line.setVisibility(View.VISIBLE);
                    bottom_line.setVisibility(View.VISIBLE);
                    image_latelylinkman
                            .setBackgroundResource(R.drawable.ic_upupuupup);
                }
                break;

            case R.id.teacher_bu:

                input_serch_ed.setCursorVisible(false);
                imageView_search.setVisibility(View.VISIBLE);
                input_serch_ed.setText("");

                if (teacher_line.getVisibility() == View.VISIBLE) {
                    linearLayout_fit.setVisibility(View.VISIBLE);
                    teacher_line.setVisibility(View.GONE);
                    bottom_line.setVisibility(View.VISIBLE);
                    image_teacher.setBackgroundResource(R.drawable.ic_downdowndown);
                } else if (teacher_line.getVisibility() == View.GONE) {
                    // Opening the teacher section hides linearLayout_fit but keeps bottom_line.
                    // Closing any section shows both again.
                    linearLayout_fit.setVisibility(View.GONE);
                    closeallview();
                    teacher_line.setVisibility(View.VISIBLE);
                    bottom_line.setVisibility(View.VISIBLE);
                    image_teacher.setBackgroundResource(R.drawable.ic_upupuupup);
                }
                break;
            case R.id.parent_bu:

                input_serch_ed.setCursorVisible(false);
                imageView_search.setVisibility(View.VISIBLE);
                input_serch_ed.setText("");


                if (parent_line.getVisibility() == View.VISIBLE) {
                    linearLayout_fit.setVisibility(View.VISIBLE);
                    bottom_line.setVisibility(View.VISIBLE);
                    parent_line.setVisibility(View.GONE);
                    image_parent
                            .setBackgroundResource(R.drawable.ic_downdowndown);
                } else if (parent_line.getVisibility() == View.GONE) {

                    // Opening the parent section hides both linearLayout_fit and bottom_line; this
                    // is the only place bottom_line is hidden.
                    linearLayout_fit.setVisibility(View.GONE);
                    bottom_line.setVisibility(View.GONE);
                    closeallview();

                    parent_line.setVisibility(View.VISIBLE);
                    image_parent.setBackgroundResource(R.drawable.ic_upupuupup);
                }
                break;
        }
    }

    /**
     * Hides all three sections and resets their header icons to ic_downdowndown. It leaves
     * linearLayout_fit and bottom_line for the caller to set.
     */
    public void closeallview() {


        teacher_line.setVisibility(View.GONE);
        image_teacher.setBackgroundResource(R.drawable.ic_downdowndown);

        image_latelylinkman.setBackgroundResource(R.drawable.ic_downdowndown);
        latelylinman_line.setVisibility(View.GONE);


        parent_line.setVisibility(View.GONE);
        image_parent.setBackgroundResource(R.drawable.ic_downdowndown);

    }


    @Override
    public void finish() {
        super.finish();

        // The transition is set right after super.finish: the closing screen plays out_toright,
        // and the 0 gives the screen underneath no enter animation. The back button's finish goes
        // through here.
        overridePendingTransition(0, R.anim.out_toright);
    }
}
