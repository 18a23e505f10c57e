/*
 * Shows a just-taken photo and lets the user send it back to the chat screen or leave. onCreate
 * reads the path, binds the views and decodes a downscaled preview. The send button is the only
 * place a result is set, so system back also finishes with the default canceled result. Both
 * buttons also get touch listeners that only update their pressed look and then pass the event on.
 */
package dordanex.zhxy.com.dordanex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tools.FaceConversionUtil;
import tools.Help;

/**
 * Preview of a photo just taken for the chat. The "camera" extra is the JPEG's path. Send returns
 * result code ParentChatActivity.SHOW_CAMERA_RESULT with that path under "imgUrl"; the back bar
 * finishes with no result.
 */
public class CameraActivity extends Activity {
    /** Longest side, in pixels, the preview is decoded down to. */
    private static final int MAX_SIDE = 1024;
    /**
     * View references filled once by initview; they stay null until onCreate has run.
     */
    ImageView camera_back_im;
    TextView camera_back_tv;
    LinearLayout camera_back;
    ImageView camera_iv;
    Button camera_send;
    //照片路径
    String path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        setContentView(R.layout.cameraactivity_layout);
        // The path is not checked for existence here; the decode below handles a bad path by
        // returning null.
        path = getIntent().getStringExtra("camera");
        // The caller calls toString() on "imgUrl", so a missing path is sent back as "", which it
        // ignores, never as null.
        if (path == null) {
            path = "";
        }
        initview();
    }

    private void initview() {
        camera_back_im = findViewById(R.id.camera_back_im);
        camera_back_tv = findViewById(R.id.camera_back_tv);
        camera_back = findViewById(R.id.camera_back);
        camera_iv = findViewById(R.id.camera_iv);
        camera_send = findViewById(R.id.camera_send);

        // A missing or unreadable file decodes to null, which leaves the preview empty.
        camera_iv.setImageBitmap(FaceConversionUtil.decodeScaled(path, MAX_SIDE));

        camera_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        camera_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The icon, the label, two arrow drawables, two colours and the event go to
                // Help.isTouchBack, which switches the bar's pressed and released look.
                Help.isTouchBack(camera_back_im, camera_back_tv, R.drawable.ic_left_jt_black, R.drawable.ic_left_jt, Color.parseColor("#a6a6a6"), Color.parseColor("#ffffff"), event);
                // Returning false lets the click listener run and finish the screen.
                return false;
            }
        });
        camera_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ParentChatActivity handles its SHOW_CAMERA request only together with this result
                // code.
                Intent data = new Intent();
                // Never null here, because onCreate replaced a null extra with an empty string.
                data.putExtra("imgUrl", path);
                setResult(ParentChatActivity.SHOW_CAMERA_RESULT, data);
                finish();
            }
        });
        camera_send.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the button's own click handling in place, so the send
                // listener still fires.
                Help.isTouchButton(camera_send, R.drawable.denglu_button_redax, R.drawable.denglu_button_red, event);
                return false;
            }
        });
    }
}
