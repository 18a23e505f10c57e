/*
 * Shows a screen inflated from analysis2_activity whose only wired control is a back bar that
 * closes the activity. onCreate calls Help.alphtittle on the window, then inflates the layout,
 * then runs initview, which must come after setContentView because findViewById searches the
 * inflated layout.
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

public class AnalysisTowActivity extends Activity {
    ImageView ananlytow_ba_im;
    TextView ananlytow_ba_tv;
    LinearLayout back_bu;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        setContentView(R.layout.analysis2_activity);
        initview();
    }

    private void initview() {
        ananlytow_ba_im = findViewById(R.id.ananlytow_ba_im);
        ananlytow_ba_tv = findViewById(R.id.ananlytow_ba_tv);
        back_bu = findViewById(R.id.back_button);
        back_bu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        back_bu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passes the icon, the label, two drawables, two colours and the raw event to
                // Help.isTouchBack. Returning false leaves the event unconsumed, so the click
                // listener above still receives the tap and calls finish.
                Help.isTouchBack(ananlytow_ba_im,ananlytow_ba_tv,R.drawable.ic_left_jt_black,R.drawable.ic_left_jt, Color.parseColor("#a6a6a6"),Color.parseColor("#ffffff"),event);
                return false;
            }
        });
    }
}
