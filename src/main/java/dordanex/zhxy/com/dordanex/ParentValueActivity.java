/*
 * Builds grid rows that pair each student name with a parent role, beside a letter side bar that
 * moves the grid. onCreate passes the window to Help.alphtittle before setContentView, then calls
 * init. init sets up the back button first and then fills the grid. Rows are built on a worker
 * thread from the two parallel arrays and handed to Help.addOnMainThread together with items,
 * which is the same list the adapter wraps. The side bar's letters come from PinYin.getPinYin on
 * the names, and touching a letter updates the adapter, moves the grid through js.search and shows
 * a toast.
 */
package dordanex.zhxy.com.dordanex;

import adpter.ClassmanageJiansuoAdpter;
import adpter.ParentValueAdpter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import myview.SideBar;

import tools.Help;
import tools.JianSuo;
import tools.PinYin;

public class ParentValueActivity extends Activity {
    private SideBar parentvalue_jiansuo;
    JianSuo js;
    GridView parentvaluesgd;
    ParentValueAdpter parenvalueadpter;
    List<Map<String, String>> items;
    List<String> jiansuolist;
    ClassmanageJiansuoAdpter jsadpter;
    ImageView cx_back_im;
    TextView cx_back_tv, jiansuotv;
    LinearLayout backbu;
    int  move;
    ListView mylistview;
    /**
     * These are test names. init reads parents with the same index, so parents must have at least
     * as many entries as this array or the loop throws ArrayIndexOutOfBoundsException. Both arrays
     * hold 44 entries.
     */
    String[]stuname={
            "张易容","舒  念","王小雅","夏瑶","程亦辰","安  白","边敏敏","蔡小花","白凤凰","白凤凰",
            "边敏敏","蔡小花","白凤凰","白凤凰","边敏敏","蔡小花","白凤凰","白凤凰","边敏敏","蔡小花",
            "白凤凰","白凤凰","边敏敏","蔡小花","白凤凰","白凤凰","边敏敏","蔡小花","白凤凰","白凤凰",
            "边敏敏","蔡小花","白凤凰","陈  强","边敏敏","蔡小花","白凤凰","白凤凰","边敏敏","蔡小花",
            "白凤凰","白凤凰","边敏敏","蔡小花"};
    String[]parents={"母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","其他","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲","母亲","父亲"};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //实现沉浸式通知栏
        Help.alphtittle(getWindow());
        setContentView(R.layout.parentvalue_layout);
        init();
    }

    private void init() {
        onTouchChangeColor();
        parentvaluesgd= findViewById(R.id.parentvalue_gd);
        items = new ArrayList<>();
        //耗时操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Rows go into a local list, so the worker thread never writes to items itself;
                // only the finished list is passed on.
                List<Map<String,String>> rows=new ArrayList<>();
                //添加测试数据到Map
                for(int i=0;i<stuname.length;i++)
                {
                    Map<String,String> map=new HashMap<String,String>();
                    //学生名字
                    map.put("stuname", stuname[i]);
                    //家长身份
                    map.put("parents", parents[i]);
                    //放入List数组里
                    rows.add(map);
                }
                Help.addOnMainThread(ParentValueActivity.this,items,rows,R.id.parentvalue_gd);
            }
        }).start();
        // The adapter gets the same items list object that the rows above are added to.
        parenvalueadpter=new ParentValueAdpter(this,items);
        //给GridView添加适配器
        parentvaluesgd.setAdapter(parenvalueadpter);

        jiansuolist=PinYin.getPinYin(stuname);
        //搜索
        parentvalue_jiansuo = findViewById(R.id.parentvalue_jiansuo);
        // setString takes an array, so the list is copied into one sized to match.
        String[] namezimu= jiansuolist.toArray(new String[jiansuolist.size()]);
        parentvalue_jiansuo.setString(namezimu);
        js=new JianSuo();
        parentvalue_jiansuo.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener(){
            @Override
            public void onTouchingLetterChanged(String letter) {
                parenvalueadpter.zimu=letter;
                // Invalidating after zimu changes makes the grid rebuild its item views with zimu
                // already set to the new letter.
                parenvalueadpter.notifyDataSetInvalidated();
                //查找该字母在名单中的位置
                int move=js.search(letter,stuname);
                // The index from js.search is multiplied by five to give the grid position; for
                // example, a result of 3 selects position 15.
                parentvaluesgd.setSelection(move*5);
                Help.toast(letter,ParentValueActivity.this);
            }
        });
    }


    private void onTouchChangeColor() {
        //各种获取
        backbu= findViewById(R.id.back_bu);
        //设置返回的点击事件
        backbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cx_back_im = findViewById(R.id.back_im);
        cx_back_tv = findViewById(R.id.back_tv);
        //给返回按钮设置触摸事件，为改变返回图标及字体颜色
        backbu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //图标改变提取到工具类里
                Help.isTouchBack(cx_back_im,cx_back_tv,R.drawable.ic_left_jt_black,R.drawable.ic_left_jt, Color.parseColor("#a6a6a6"), Color.parseColor("#ffffff"),event);
                // Returning false leaves the event unconsumed, so the click listener set above
                // still runs and finish() is reached.
                return false;
            }
        });
    }
}
