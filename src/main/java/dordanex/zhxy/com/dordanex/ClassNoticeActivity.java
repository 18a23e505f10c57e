/*
 * Shows the class-announcement layout with a back bar that closes the screen and a second bar that
 * opens ClassPersonActivity. Both bars tint their icon and label while pressed, through
 * Help.isTouchBack. onCreate sets soft-input modes around setContentView, then runs
 * isOnTouchChangeColor, which must follow inflation because it looks views up in the layout.
 */
package dordanex.zhxy.com.dordanex;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tools.Help;

public class ClassNoticeActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Help.alphtittle(getWindow());
        setContentView(R.layout.activity_classannouncement);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        isOnTouchChangeColor();
    }

    //点击后改变图标和文字颜色
    ImageView backim;
    TextView backtv;
    private void isOnTouchChangeColor() {
        LinearLayout back = findViewById(R.id.shou_ye);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        backim = findViewById(R.id.cn_back_im);
        backtv = findViewById(R.id.cn_back_tv);
        // Returning false keeps the event unconsumed, so the click listener above still gets the
        // tap and calls finish.
        back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Help.isTouchBack(backim,backtv,R.drawable.ic_left_jt_black,R.drawable.ic_left_jt,Color.parseColor("#a6a6a6"),Color.parseColor("#ffffff"),event);
               return false;
            }
        });

        LinearLayout next = findViewById(R.id.ban_jiazhang);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new ClassPersonActivity while this one stays on the back
                // stack.
                Intent in = new Intent();
                in.setClass(ClassNoticeActivity.this,ClassPersonActivity.class);
                startActivity(in);
            }
        });
        // Kept in fields declared below the method, so the anonymous touch listener can read them
        // when events arrive.
        nextim = findViewById(R.id.nextim);
        nexttv = findViewById(R.id.nexttv);
        next.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Help.isTouchBack(nextim,nexttv,R.drawable.right_jt_black,R.drawable.right_jt,Color.parseColor("#a6a6a6"),Color.parseColor("#ffffff"),event);
                return false;
            }
        });

    }
    ImageView nextim;
    TextView nexttv;

}
