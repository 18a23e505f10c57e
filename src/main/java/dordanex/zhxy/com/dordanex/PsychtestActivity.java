/*
 * Lists dated test entries and opens the screens linked to them. init sets up the back button,
 * builds one map per entry from the parallel time and value arrays, and binds the maps to the
 * ListView through PsyHistoryAdpter with the psyhistorylistview_item row layout. Tapping any row
 * opens PsychtestResultActivity, and tapping partent_test opens NewPsyActivity.
 */
package dordanex.zhxy.com.dordanex;

import adpter.PsyHistoryAdpter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tools.Help;

public class PsychtestActivity extends Activity {
    LinearLayout psy_back_bu;
    private List<HashMap<String, String>> psyhistorylist;
    ListView psylistview;
    ImageView psy_im;
    TextView psy_tv;//返回按钮文字
    //测试数据
    private String[] time={"11.19","10.19","9.19",
            "8.19","7.19","6.19","5.19","4.19","3.19","3.19","3.19","3.19","3.19","3.19","3.19","3.19"};
    private String[]value={"家长卷","子女卷","家长卷","家长卷","子女卷","子女卷","子女卷","家长卷","家长卷","家长卷","子女卷","子女卷","家长卷","子女卷","家长卷","子女卷"};
    TextView partent_test;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //实现沉浸式通知栏
        Help.alphtittle(getWindow());
        setContentView(R.layout.psychtestactivity_layout);
        init();
    }
    private void init() {
        //获取外面控件
       psy_back_bu= findViewById(R.id.psy_back_bu);
        psy_im= findViewById(R.id.psy_im);
        psy_tv= findViewById(R.id.psy_tv);
        psy_back_bu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        psy_back_bu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //图标改变提取到工具类里
                Help.isTouchBack(psy_im,psy_tv,R.drawable.ic_left_jt_black,R.drawable.ic_left_jt, Color.parseColor("#a6a6a6"), Color.parseColor("#ffffff"),event);
                // Returning false keeps the touch unconsumed, so the click listener still calls
                // finish().
                return false;
            }
        });
        //我的测试结果绑定数据
        psyhistorylist=new ArrayList<>();
        // Entry i of time and entry i of value become one row, so the list order follows the array
        // order, which puts the newest date first in this data.
        for(int i=0;i<time.length;i++){
            HashMap<String,String>map=new HashMap<>();
            map.put("time",time[i]);
            map.put("value",value[i]);
            psyhistorylist.add(map);
        }
        psylistview= findViewById(R.id.psyhistory_listview);
        PsyHistoryAdpter psyAdapter=new PsyHistoryAdpter(this,R.layout.psyhistorylistview_item,psyhistorylist);
        psylistview.setAdapter(psyAdapter);
        psylistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in=new Intent();
                in.setClass(PsychtestActivity.this,PsychtestResultActivity.class);
                startActivity(in);
            }
        });

        //跳转到进行测试的页面（就是把所有的测试题目呈现在我们面前的页面）
        partent_test= findViewById(R.id.partent_test);
        partent_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Intent is built on each click, and this activity stays on the back stack
                // because finish() is not called here.
                Intent in=new Intent();
                in.setClass(PsychtestActivity.this,NewPsyActivity.class);
                startActivity(in);
            }
        });




    }

}
