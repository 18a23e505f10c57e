/*
 * Shows a screen with an add-child button and a back control, and applies the two asset fonts to
 * two labels. Tapping the add-child area starts AddChildActivity, and tapping the back area
 * finishes this activity. The back area's touch listener hands the arrow image, the label, two
 * drawables, two colors and the event to Help.isTouchBack.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tools.Help;

public class HumFitTowActivity extends Activity {
    LinearLayout add_child_bu;
    ImageView humanfittow_back_im;
    TextView humanfittow_back_tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        setContentView(R.layout.humfitactivity2_layout);
        init();
    }

    private void init() {
        add_child_bu=findViewById(R.id.add_child_bu);
        // A fresh Intent is built on every tap, so nothing carries over from one launch to the
        // next.
        add_child_bu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent();
                in.setClass(HumFitTowActivity.this,AddChildActivity.class);
                startActivity(in);
            }
        });

        TextView fit2word= findViewById(R.id.fit2_word);
        Typeface  pictertypeface = Typeface.createFromAsset(getAssets(), "fonts/fountparent.ttf");
        fit2word.setTypeface(pictertypeface);

        TextView dengchu_tv = findViewById(R.id.dengchu_tv);
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/xhx.ttf");
        dengchu_tv.setTypeface(typeFace);

        LinearLayout humanfittow_back= findViewById(R.id.humanfittow_back);
        // finish closes this screen and returns to whatever launched it, such as HunmanFitActivity
        // through its changehumanfit button.
        humanfittow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // These views are looked up before the touch listener is attached, because the listener
        // reads these fields on every event.
        humanfittow_back_tv= findViewById(R.id.humanfittow_back_tv);
        humanfittow_back_im= findViewById(R.id.humanfittow_back_im);
        // This runs alongside the click listener above; returning false leaves the event
        // unconsumed, so a tap still reaches onClick and finish.
        humanfittow_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                Help.isTouchBack(humanfittow_back_im,humanfittow_back_tv,R.drawable.ic_left_jt_black,R.drawable.ic_left_jt,
                        Color.parseColor("#a6a6a6"),Color.parseColor("#ffffff"),motionEvent);
                return false;
            }
        });
    }
}
