/*
 * Shows a screen with a back control and a change button, each passed to Help.isTouchBack on touch
 * and each acting on click. init applies the icon font to one label and then calls
 * touchChangeColor, which looks up both controls and attaches a click listener and a touch
 * listener to each. The back control finishes the activity, and the change button starts
 * HumFitTowActivity.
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

public class HunmanFitActivity extends Activity {
    LinearLayout changehumanfit,humanfit_back;
    ImageView changehumanfit_im,humanfit_back_im;
    TextView changehumanfit_tv,humanfit_back_tv,fitword1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        setContentView(R.layout.humfitacticity_layout);
        init();
    }

    private void init() {
        fitword1 = findViewById(R.id.fitword1);
        Typeface pictertypeface = Typeface.createFromAsset(getAssets(), "fonts/fountparent.ttf");
        fitword1.setTypeface(pictertypeface);
        touchChangeColor();
    }

    private void touchChangeColor() {
        humanfit_back= findViewById(R.id.humanfit_back);
        humanfit_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The arrow image and label are fields read by the touch listener, so they must be found
        // before the listener can fire.
        humanfit_back_tv= findViewById(R.id.humanfit_back_tv);
        humanfit_back_im= findViewById(R.id.humanfit_back_im);
        humanfit_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                Help.isTouchBack(humanfit_back_im,humanfit_back_tv,R.drawable.ic_left_jt_black,R.drawable.ic_left_jt,Color.parseColor("#a6a6a6"),Color.parseColor("#ffffff"),motionEvent);
                // Returning false leaves the event unconsumed, so after Help.isTouchBack sees it
                // the tap still reaches the click listener and finish.
                return false;
            }
        });

        changehumanfit= findViewById(R.id.changehumanfit);
        changehumanfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // A fresh Intent is built on each tap; this activity is not finished here, so it
                  // stays beneath HumFitTowActivity, whose back control returns to it.
                  Intent in = new Intent();
                  in.setClass(HunmanFitActivity.this,HumFitTowActivity.class);
                  startActivity(in);
            }
        });
        changehumanfit_tv= findViewById(R.id.changehumanfit_tv);
        changehumanfit_im= findViewById(R.id.changehumanfit_im);
        changehumanfit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Uses the right-arrow drawables where the back control uses the left ones, with
                // the same #a6a6a6 and #ffffff color pair.
                Help.isTouchBack(changehumanfit_im,changehumanfit_tv,R.drawable.right_jt_black,R.drawable.right_jt,Color.parseColor("#a6a6a6"),Color.parseColor("#ffffff"),motionEvent);

                return false;
            }
        });
    }
}
