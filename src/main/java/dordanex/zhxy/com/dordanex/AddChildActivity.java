/*
 * Screen for entering a child's details, with a back row, two input fields with clear buttons, and
 * a submit button. init looks up the views and attaches the listeners. The text watchers show each
 * field's clear button only while it holds text, and they switch the submit button between a
 * disabled pale style and an enabled red style. On submit, an empty child name shows a toast and
 * puts focus back on that field; otherwise a success toast appears and HumFitTowActivity is
 * started. The back row also gets a touch listener that swaps its icon and text colour while it is
 * pressed.
 */
package dordanex.zhxy.com.dordanex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tools.Help;

public class AddChildActivity extends Activity {
    TextView mybacktv,mynexttv;
    ImageView mybackim,mynextim;
   LinearLayout myback,mynext;
    ImageButton name_delete,childname_delete,code_delete;
    EditText edit_name,childedit_name,code_edit;
    Button tijiao_button;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        Help.alphtittle(getWindow());
        setContentView(R.layout.addchildactivity_layout);
        init();
    }

    private void init() {
        myback = findViewById(R.id.button65);
        myback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddChildActivity.this.finish();
            }
        });

        // touchChangeColor attaches to myback, so it has to run after myback is assigned.
        touchChangeColor();
        name_delete = findViewById(R.id.name_delete);
        childname_delete = findViewById(R.id.childname_delete);
        code_delete = findViewById(R.id.code_delete);
        // Both clear buttons start hidden; the watchers below reveal them once their field holds
        // text.
        childname_delete.setVisibility(View.INVISIBLE);
        code_delete.setVisibility(View.INVISIBLE);

        edit_name = findViewById(R.id.edit_name);
        childedit_name = findViewById(R.id.childedit_name);
        code_edit = findViewById(R.id.code_edit);

        childname_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childedit_name.setText("");
                childname_delete.setVisibility(View.INVISIBLE);
            }
        });
        code_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code_edit.setText("");
                code_delete.setVisibility(View.INVISIBLE);
            }
        });

        // The three callbacks together keep the clear button visible only while the field is
        // non-empty. Typing "a" into an empty field gives count 0 in beforeTextChanged, which
        // hides it; afterTextChanged then sees length 1 and shows it. A pure deletion gives count
        // 0 in onTextChanged and hides it, unless text remains afterwards.
        childedit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count==0){
                    childname_delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count==0){
                    childname_delete.setVisibility(View.INVISIBLE);
                }
            }

            // tijiao_button is assigned further down in init, but this runs only on later edits,
            // after init has returned. The submit style set here follows whichever of the two
            // fields was edited last.
            @Override
            public void afterTextChanged(Editable s) {
                if (childedit_name.getText().length()<1){
                    if (childedit_name.getText().length()<1){
                        // An empty field gets the plain drawable with red text, which marks the
                        // button as disabled.
                        tijiao_button.setBackgroundResource(R.drawable.denglu_button);
                        tijiao_button.setTextColor(Color.parseColor("#C0504D"));
                        tijiao_button.setEnabled(false);
                    }else {
                        tijiao_button.setBackgroundResource(R.drawable.denglu_button_red);
                        tijiao_button.setTextColor(Color.parseColor("#FFFFFF"));
                        tijiao_button.setEnabled(true);
                    }
                }else {
                    childname_delete.setVisibility(View.VISIBLE);
                    tijiao_button.setBackgroundResource(R.drawable.denglu_button_red);
                    tijiao_button.setTextColor(Color.parseColor("#FFFFFF"));
                    tijiao_button.setEnabled(true);
                }
            }
        });
        // Same scheme as the child-name watcher, applied to the code field and its clear button.
        code_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count==0){
                    code_delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count==0){
                    code_delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (code_edit.getText().length()<1){
                    if (code_edit.getText().length()<1){
                        tijiao_button.setBackgroundResource(R.drawable.denglu_button);
                        tijiao_button.setTextColor(Color.parseColor("#C0504D"));
                        tijiao_button.setEnabled(false);
                    }else {
                        tijiao_button.setBackgroundResource(R.drawable.denglu_button_red);
                        tijiao_button.setTextColor(Color.parseColor("#FFFFFF"));
                        tijiao_button.setEnabled(true);
                    }
                }else {
                    code_delete.setVisibility(View.VISIBLE);
                    tijiao_button.setBackgroundResource(R.drawable.denglu_button_red);
                    tijiao_button.setTextColor(Color.parseColor("#FFFFFF"));
                    tijiao_button.setEnabled(true);
                }
            }
        });

        tijiao_button = findViewById(R.id.tijiao_button);
        // Only the child name is checked before submitting. The next screen is started without
        // finishing this one.
        tijiao_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childedit_name.getText().toString().isEmpty()){
                    Help.toast("子女姓名不能为空",AddChildActivity.this);
                    childedit_name.requestFocus();
                }else {
                    Help.toast("添加成功",AddChildActivity.this);
                    Intent in = new Intent();
                    in.setClass(AddChildActivity.this,HumFitTowActivity.class);
                    startActivity(in);
                }
            }
        });
    }

    /**
     * Looks up the back row's icon and label, then swaps them to a darker pressed look on
     * ACTION_DOWN and back to the normal look on ACTION_UP.
     */
    private void touchChangeColor() {
        mybacktv = findViewById(R.id.back_tv);
        mybackim = findViewById(R.id.myback_im);
        myback.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Help.isTouchBack(mybackim,mybacktv,R.drawable.ic_left_jt2_black,R.drawable.ic_left_jt2, Color.parseColor("#7f7f7f"),Color.parseColor("#a7a7a7"),event);
                // Returning false leaves the event unconsumed, so the click listener set in init
                // still fires and closes the screen.
                return false;
            }
        });
    }
}
