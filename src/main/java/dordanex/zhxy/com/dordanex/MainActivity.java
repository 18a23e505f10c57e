/*
 * Runs the login screen and a link to registration. Typing in the phone or password field drives
 * the login button's enabled state and colours, and toggles that field's clear icon; the two text
 * watchers share this button. A click on login checks the phone, then the password, in order; the
 * first failure shows a toast and stops. When every check passes, HomePage opens. The touch
 * listeners only recolour views and return false, so clicks still reach their click listeners.
 */
package dordanex.zhxy.com.dordanex;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import tools.Help;

public class MainActivity extends AppCompatActivity {
    Button zcbu;
    /**
     * Login button. Either text watcher can restyle it or enable it on each edit, so its look
     * always follows the current contents of both fields.
     */
    Button button;
    /**
     * Clear icon for the phone field; qingkong2 below does the same job for the password field.
     */
    ImageButton qingkong1;
    ImageButton qingkong2;
    EditText editText1;
    EditText editText2;
    Help he;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        setContentView(R.layout.activity_main);
        init();
    }

    private void init() {
        //注册
        zcbu = findViewById(R.id.zc);
        zcbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent();
                in.setClass(MainActivity.this, RegisterActivity.class);
                startActivity(in);
            }
        });
        // Darkens the register text while a finger is down and restores it on release; returning
        // false lets the click listener above still start RegisterActivity.
        zcbu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    zcbu.setTextColor(Color.parseColor("#9e3a38"));
                } else if (action == MotionEvent.ACTION_UP) {
                    zcbu.setTextColor(Color.parseColor("#C0504D"));
                }
                return false;
            }
        });
        //登录界面
        editText1 = findViewById(R.id.phone_edit);
        editText2 = findViewById(R.id.pwd_edit);
        qingkong1 = findViewById(R.id.qingkong1);
        qingkong2 = findViewById(R.id.qingkong2);
        // Both clear icons start hidden and only appear once their field holds text (see the
        // watchers below).
        qingkong1.setVisibility(View.INVISIBLE);
        qingkong2.setVisibility(View.INVISIBLE);
        button = findViewById(R.id.login);
        // Swaps the login background between two drawables through Help on each touch event; false
        // keeps the click handling below in play.
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Help.isTouchButton(button,
                        R.drawable.denglu_button_redax,
                        R.drawable.denglu_button_red,
                        event);
                return false;
            }
        });
        he = new Help();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming means a field holding only spaces counts as empty and gets the "fill
                // in" message, not the format message.
                String mobiles = editText1.getText().toString().trim();
                String Pwd = editText2.getText().toString().trim();
                if (mobiles.length() == 0) {
                    Help.toast("请填写注册手机号。", MainActivity.this);
                    editText1.requestFocus();
                    return;
                } else if (!he.isMobileNO(mobiles)) {
                    Help.toast("请填写正确的手机号码。", MainActivity.this);
                    editText1.setText("");
                    editText1.requestFocus();
                    return;
                } else if (Pwd.length() == 0) {
                    Help.toast("请输入密码。", MainActivity.this);
                    editText2.requestFocus();
                    return;
                } else if (!he.isPwd(Pwd)) {
                    Help.toast("密码格式不正确。", MainActivity.this);
                    editText2.setText("");
                    editText2.requestFocus();
                    return;
                } else {
                    // Passing both format checks is enough to open HomePage.
                    Help.toast("验证中，请稍后......", MainActivity.this);
                    Intent in = new Intent();
                    in.setClass(MainActivity.this, HomePage.class);
                    
                    startActivity(in);
                }
            }
        });
        // Clearing the text also fires editText1's watcher, which restyles the login button for
        // the now empty field.
        qingkong1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText1.setText("");
                qingkong1.setVisibility(View.INVISIBLE);
            }
        });
        qingkong2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText2.setText("");
                qingkong2.setVisibility(View.INVISIBLE);
            }
        });
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A count of 0 here means the edit replaces no existing characters, as in plain
                // typing; the icon is hidden now and shown again in afterTextChanged if the field
                // is non-empty.
                if (count == 0) {
                    qingkong1.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A count of 0 here means no new characters were inserted, as in a pure deletion;
                // if that empties the field, afterTextChanged leaves the icon hidden.
                if (count == 0) {
                    qingkong1.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is disabled only when both fields are empty; for example, phone "138"
                // with an empty password still enables it with the red background and white text.
                if (editText1.getText().length() < 1) {
                    if (editText2.getText().length() < 1) {
                        button.setBackgroundResource(R.drawable.denglu_button);
                        button.setTextColor(Color.parseColor("#C0504D"));
                        button.setEnabled(false);

                    } else {
                        button.setBackgroundResource(R.drawable.denglu_button_red);
                        button.setTextColor(Color.parseColor("#FFFFFF"));
                        button.setEnabled(true);
                    }

                } else {
                    qingkong1.setVisibility(View.VISIBLE);
                    button.setBackgroundResource(R.drawable.denglu_button_red);
                    button.setTextColor(Color.parseColor("#FFFFFF"));
                    button.setEnabled(true);
                }
            }
        });
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count == 0) {
                    qingkong2.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    qingkong2.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher with the roles of the fields swapped, so the result is
                // the same whichever field the user edits last.
                if (editText2.getText().length() < 1) {
                    if (editText1.getText().length() < 1) {
                        button.setBackgroundResource(R.drawable.denglu_button);
                        button.setTextColor(Color.parseColor("#C0504D"));
                        button.setEnabled(false);

                    } else {
                        button.setBackgroundResource(R.drawable.denglu_button_red);
                        button.setTextColor(Color.parseColor("#FFFFFF"));
                        button.setEnabled(true);
                    }
                } else {
                    qingkong2.setVisibility(View.VISIBLE);
                    button.setBackgroundResource(R.drawable.denglu_button_red);
                    button.setTextColor(Color.parseColor("#FFFFFF"));
                    button.setEnabled(true);
                }
            }
        });
    }
}
