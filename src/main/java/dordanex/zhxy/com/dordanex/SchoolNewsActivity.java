/*
 * Sets the window style and layout in onCreate, then binds the back bar in initview. The bar's
 * click listener finishes the activity. Its touch listener hands each event to Help.isTouchBack
 * and then lets the click go through.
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

/**
 * School news screen opened from the home page tile; so far its only behavior is the back bar,
 * whose icon and label change while it is pressed.
 */
public class SchoolNewsActivity extends Activity {
    /**
     * Bound once in initview; the touch listener reads the icon and label when it runs, so they
     * are set before the first touch can arrive.
     */
    ImageView schoolnews_back_im;
    TextView schoolnews_back_tv;
    LinearLayout schoolnews_back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window helper is applied before setContentView, as on the other screens of this app.
        Help.alphtittle(getWindow());
        setContentView(R.layout.schoolnewsactivity_layout);
        initview();
    }

    private void initview() {
        schoolnews_back_im = findViewById(R.id.schoolnews_back_im);
        schoolnews_back_tv = findViewById(R.id.schoolnews_back_tv);
        schoolnews_back = findViewById(R.id.schoolnews_back);
        schoolnews_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set, so a caller waiting for one gets the default canceled result.
                finish();
            }
        });
        schoolnews_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The icon, the label, two arrow drawables and two colours go to Help.isTouchBack
                // for the pressed and released look, together with the event.
                Help.isTouchBack(schoolnews_back_im, schoolnews_back_tv, R.drawable.ic_left_jt_black, R.drawable.ic_left_jt, Color.parseColor("#a6a6a6"), Color.parseColor("#ffffff"), event);
                // Returning false leaves the touch unconsumed, so the click listener still fires
                // and finish() runs.
                return false;
            }
        });
    }
}
