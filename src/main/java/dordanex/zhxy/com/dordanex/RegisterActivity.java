/*
 * Android registration screen that takes a mobile number, a verification code, a password and a
 * password confirmation, then opens ChooseChildActivity once the input passes its checks. onCreate
 * sets the layout and then calls init, which binds every view and wires all the listeners. Text
 * watchers on the mobile, password and confirmation fields show or hide each field's clear button
 * and switch the register button between enabled and disabled styles. The register click runs the
 * checks in a fixed order and stops at the first failure. The code countdown lives in the time
 * field and is cancelled in onDestroy, and toast builds a fresh top-of-screen message for each
 * call.
 */
package dordanex.zhxy.com.dordanex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import tools.ExToast;
import tools.Help;
import tools.TimeCount;

public class RegisterActivity extends Activity {
    /**
     * From the register checks, editText1 is the mobile number, editText2 the verification code,
     * editText3 the password and editText4 the confirmation; editText2 has no watcher or clear
     * button.
     */
    EditText editText1, editText2, editText3, editText4;
    LinearLayout button13;
    TextView back_tv;
    ImageView back_im;
    Button button1,button5;
    ImageButton qingkong1,qingkong2,qingkong3;
    /**
     * Filled from the trimmed text of editText1 and editText3 each time the register button is
     * clicked.
     */
    String Mobile,Pwd;
    ExToast exToast;
    View toastView;
    ImageView imToas;
    Handler handler;
    Help he;
    Button register_button;
    /**
     * Counts down from 60000 ms in 1000 ms ticks and is bound to button5 in init.
     */
    private TimeCount time;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        setContentView(R.layout.register_layout);

        // Must run after setContentView, because findViewById reads the layout that call inflates
        // and would return null before it.
        init();

    }

    private void init() {
        button13 = findViewById(R.id.button13);
        back_im = findViewById(R.id.back_im);
        back_tv = findViewById(R.id.ba_tv);

        //返回键开始
        button13.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Darkens the back arrow and label while pressed and restores them on release, as
                // press feedback for the back row.
                switch (motionEvent.getAction()) {
                    //如果按下
                    case MotionEvent.ACTION_DOWN:
                        back_im.setBackgroundResource(R.drawable.ic_left_jt2_black);
                        back_tv.setTextColor(Color.parseColor("#7f7f7f"));
                        break;
                    case MotionEvent.ACTION_UP:
                        back_im.setBackgroundResource(R.drawable.ic_left_jt2);
                        back_tv.setTextColor(Color.parseColor("#a7a7a7"));
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener below still
                // fires and finishes the activity; returning true would swallow the click.
                return false;
            }
        });
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterActivity.this.finish();
            }
        });
        editText1 = findViewById(R.id.editText1);
        editText2 = findViewById(R.id.editText2);
        editText3 = findViewById(R.id.editText3);
        editText4 = findViewById(R.id.editText4);

        button1 = findViewById(R.id.register_button);
        // Same press feedback for the register button; it also returns false so its onClick still
        // runs.
        button1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    //如果按下
                    case MotionEvent.ACTION_DOWN:
                        button1.setBackgroundResource(R.drawable.denglu_button_redax);
                        button1.setTextColor(Color.parseColor("#DCDBDB"));

                        break;
                    case MotionEvent.ACTION_UP:
                        button1.setBackgroundResource(R.drawable.denglu_button_red);
                        button1.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                }
                return false;
            }
        });
        qingkong1 = findViewById(R.id.qingkong1);
        qingkong2 = findViewById(R.id.qingkong2);
        qingkong3 = findViewById(R.id.qingkong3);
        // All clear buttons start hidden because the fields start empty; the watchers show them
        // once text is entered.
        qingkong1.setVisibility(View.INVISIBLE);
        qingkong2.setVisibility(View.INVISIBLE);
        qingkong3.setVisibility(View.INVISIBLE);
        toastView=LayoutInflater.from(RegisterActivity.this).inflate(R.layout.toast,null);
        imToas = toastView.findViewById(R.id.ivTosat);
        handler=new Handler();
         button5 = findViewById(R.id.button5);
        // The same TimeCount instance is reused, so every click on button5 calls start on it
        // again.
        time = new TimeCount(60000, 1000,button5,this);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time.start();
            }
        });
        // Setting the text to empty also fires the field's watcher, which re-evaluates the
        // register button's state.
        qingkong1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText1.setText("");
                qingkong1.setVisibility(View.INVISIBLE);

            }
        });
        // qingkong2 clears the password field and qingkong3 clears the confirmation field; neither
        // clears editText2.
        qingkong2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText3.setText("");
                qingkong2.setVisibility(View.INVISIBLE);
            }
        });
        qingkong3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText4.setText("");
                qingkong3.setVisibility(View.INVISIBLE);

            }
        });
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // In beforeTextChanged, count is the number of characters about to be replaced, so
                // 0 means a pure insertion; afterTextChanged shows the button again if text
                // remains.
                if (count == 0){
                    qingkong1.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In onTextChanged, count 0 means no characters were added, as on a deletion;
                // hiding here and re-showing in afterTextChanged leaves the button hidden only
                // when the field ends up empty.
                if (count == 0){
                    qingkong1.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The register button is disabled only when fields 1, 3 and 4 are all empty; for
                // example, clearing editText1 while editText4 holds "a" keeps it enabled. Each
                // watcher repeats this check from its own field's view.
                if (editText1.getText().length() < 1){
                    if (editText3.getText().length() < 1 && editText4.getText().length() < 1){
                        button1.setBackgroundResource(R.drawable.denglu_button);
                        button1.setTextColor(Color.parseColor("#C0504D"));
                        button1.setEnabled(false);
                    }else{
                        button1.setBackgroundResource(R.drawable.denglu_button_red);
                        button1.setTextColor(Color.parseColor("#FFFFFF"));
                        button1.setEnabled(true);
                    }
                }else{
                    qingkong1.setVisibility(View.VISIBLE);
                    button1.setBackgroundResource(R.drawable.denglu_button_red);
                    button1.setTextColor(Color.parseColor("#FFFFFF"));
                    button1.setEnabled(true);
                }

            }
        });
        editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count == 0){
                    qingkong2.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0){
                    qingkong2.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the mobile watcher, seen from the password field: it disables only
                // when editText1 and editText4 are also empty.
                if (editText3.getText().length() < 1){
                    if (editText1.getText().length() < 1 && editText4.getText().length() < 1){
                        button1.setBackgroundResource(R.drawable.denglu_button);
                        button1.setTextColor(Color.parseColor("#C0504D"));
                        button1.setEnabled(false);
                    }else{
                        button1.setBackgroundResource(R.drawable.denglu_button_red);
                        button1.setTextColor(Color.parseColor("#FFFFFF"));
                        button1.setEnabled(true);
                    }
                }else{
                    qingkong2.setVisibility(View.VISIBLE);
                    button1.setBackgroundResource(R.drawable.denglu_button_red);
                    button1.setTextColor(Color.parseColor("#FFFFFF"));
                    button1.setEnabled(true);
                }

            }
        });
        editText4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count == 0){
                    qingkong3.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0){
                    qingkong3.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule again, seen from the confirmation field.
                if (editText4.getText().length() < 1){
                    if (editText1.getText().length() < 1 && editText3.getText().length() < 1){
                        button1.setBackgroundResource(R.drawable.denglu_button);
                        button1.setTextColor(Color.parseColor("#C0504D"));
                        button1.setEnabled(false);
                    }else{
                        button1.setBackgroundResource(R.drawable.denglu_button_red);
                        button1.setTextColor(Color.parseColor("#FFFFFF"));
                        button1.setEnabled(true);
                    }
                }else{
                    qingkong3.setVisibility(View.VISIBLE);
                    button1.setBackgroundResource(R.drawable.denglu_button_red);
                    button1.setTextColor(Color.parseColor("#FFFFFF"));
                    button1.setEnabled(true);
                }

            }
        });
        // Provides the isMobileNO and isPwd format checks used by the register click.
        he = new Help();
         button1.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The checks run in this order: mobile empty, mobile format, code empty, password
                 // empty, password format, confirmation empty, confirmation match. Each failure
                 // shows a toast, moves focus to the offending field and returns.
                 Mobile = editText1.getText().toString().trim();
                 Pwd = editText3.getText().toString().trim();
                 if (Mobile.length() == 0){
                     toast("请填写注册手机号。");
                     editText1.requestFocus();
                     return;
                 }
                 if (!he.isMobileNO(Mobile)){
                     toast("请填写正确的手机号码。");
                     // Clearing the invalid number fires editText1's watcher, which hides
                     // qingkong1 and may disable the register button.
                     editText1.setText("");
                     editText1.requestFocus();
                     return;
                 }
                 if (editText2.getText().toString().trim().length() == 0){
                     toast("请输入验证码。");
                     editText2.requestFocus();
                     return;
                 }
                 if (Pwd.length() == 0){
                     toast("请输入密码。");
                     editText3.requestFocus();
                     return;
                 }
                 if (!he.isPwd(Pwd)){
                     toast("密码格式不正确。");
                     editText3.setText("");
                     editText3.requestFocus();
                     return;
                 }
                 // This length is untrimmed while the match below is trimmed, so a confirmation of
                 // "  " passes here and then fails the match, because it trims to "" and Pwd is
                 // non-empty.
                 if (editText4.getText().length() == 0){
                     toast("请输入确认密码。");
                     editText4.requestFocus();
                     return;
                 }
                 if (!Pwd.equals(editText4.getText().toString().trim())){
                     toast("两次填写的密码不一致。");
                     editText4.requestFocus();
                     return;
                 }
                 imToas.setBackgroundResource(R.drawable.yanzheng);
                 toast("验证中，请稍后......");
                 // Nothing is sent anywhere here; once all checks pass it opens
                 // ChooseChildActivity, and finish removes this screen so Back does not return to
                 // it.
                 Intent in = new Intent();
                 in.setClass(RegisterActivity.this,ChooseChildActivity.class);
                 startActivity(in);
                 finish();
             }
         });


    }
    @Override
    protected void onDestroy() {
        // The countdown holds button5, so it stops with the screen.
        time.cancel();
        super.onDestroy();
    }

    public void toast(String texts){
        // Inflates a new toast layout on each call and writes the message into its tV6 text view.
        View layout = LayoutInflater.from(this).inflate(R.layout.toast,null);
        TextView text = layout.findViewById(R.id.tV6);
        text.setText(texts);
        // A new ExToast is created per call on the application context and replaces the previous
        // one in exToast; it shows at the top, full width, with the anim_view style and long
        // duration.
        exToast = new ExToast(getApplicationContext());
        exToast.setAnimations(R.style.anim_view);
        exToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        exToast.setDuration(Toast.LENGTH_LONG);
        exToast.setView(layout);
        exToast.show();

    }
}
