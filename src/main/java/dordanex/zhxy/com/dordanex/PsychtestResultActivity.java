/*
 * Shows a static result screen whose only behavior is the back control. onCreate passes the window
 * to Help.alphtittle before setContentView, then calls initview. initview looks up the back views
 * and attaches two listeners: a touch listener that passes each event to Help.isTouchBack, and a
 * click listener that calls finish().
 */
package dordanex.zhxy.com.dordanex;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tools.Help;

public class PsychtestResultActivity extends Activity {
    LinearLayout back_bu;
    ImageView back_im;
    TextView back_tv;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //实现沉浸式通知栏
        Help.alphtittle(getWindow());
        setContentView(R.layout.psychtestresultactivity_layout);
        initview();
    }

    private void initview() {
        back_im= findViewById(R.id.back_im);
        back_tv= findViewById(R.id.back_tv);
        back_bu= findViewById(R.id.back_bu);


        //设置返回的触摸及点击事件
        back_bu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //图标改变提取到工具类里
                Help.isTouchBack(back_im,back_tv,R.drawable.ic_left_jt_black,R.drawable.ic_left_jt, Color.parseColor("#a6a6a6"), Color.parseColor("#ffffff"),event);
                // Returning false leaves the event unconsumed, so the same touch can still end in
                // the click that calls finish().
                return false;
            }
        });
        back_bu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
