/*
 * Collects a password, a child's name and a code in three EditText fields, each paired with a
 * clear button, and on submit opens AddChildActivity once the first two are filled in. onCreate
 * inflates choosechild_layout and hands off to init, which looks up views, hides the clear
 * buttons, then attaches click and text listeners. The three text watchers share one submit
 * button: each re-styles and enables or disables it from its own field alone, so the field edited
 * last decides the button's state. Both top-bar items tint their icon and label while touched, and
 * the back item finishes the activity.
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

//子女添加界面

public class ChooseChildActivity extends Activity {


    LinearLayout myback;//返回
    LinearLayout mynext;//添加

    //图标
    TextView mybacktv;
    TextView mynexttv;
    ImageView mybackim;
    ImageView mynextim;

     //添加提交按钮
    Button tijiao_button;

    /**
     * Required on submit: when it is empty, the submit handler shows the password toast, moves
     * focus here and does not open AddChildActivity.
     */
    EditText edit_name;//密码
    EditText childedit_name;//姓名
    /**
     * Not checked on submit; its text only drives its own clear button and the submit button's
     * styling.
     */
    EditText code_edit;

    //删除按钮
    ImageButton name_delete;//密码
    ImageButton childname_delete;//姓名
    ImageButton code_delete;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        setContentView(R.layout.choosechild_layout);
        init();


    }

    /**
     * Order matters: touchChangeColor reads myback and mynext, so both must be found before it is
     * called, or it throws a NullPointerException.
     */
    private void init()
    {
        myback=findViewById(R.id.button65);
        myback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mynext=findViewById(R.id.button66);
         mynext.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
             }
         });
        // Runs after myback and mynext are assigned, as touchChangeColor requires.
        touchChangeColor();

        tijiao_button =findViewById(R.id.tijiao_button);
                tijiao_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order, so with both fields empty only the password message
                        // shows and focus goes there. The code field is not checked. Each click on
                        // a valid form shows the success toast and starts a new AddChildActivity,
                        // leaving this one beneath it.
                        if(edit_name.getText().toString().isEmpty())
                        {
                            Help.toast("密码不能为空",ChooseChildActivity.this);
                            edit_name.requestFocus();
                        }
                        else if(childedit_name.getText().toString().isEmpty())
                        {
                            Help.toast("子女姓名不能为空",ChooseChildActivity.this);
                            childedit_name.requestFocus();
                        }
                        else{
                            Help.toast("添加成功",ChooseChildActivity.this);
                            Intent in = new Intent();
                            in.setClass(ChooseChildActivity.this,AddChildActivity.class);
                            startActivity(in);
                        }
                    }
                });



        // The click and text listeners below read these fields when they fire, so each must be
        // assigned before init returns.
        name_delete=findViewById(R.id.name_delete);
        childname_delete=findViewById(R.id.childname_delete);
        code_delete=findViewById(R.id.code_delete);
        //删除按钮初始化隐藏状态
        name_delete.setVisibility(View.INVISIBLE);
        childname_delete.setVisibility(View.INVISIBLE);
        code_delete.setVisibility(View.INVISIBLE);
        //查找控件
        edit_name=findViewById(R.id.edit_name);//编辑框
        childedit_name=findViewById(R.id.childedit_name);
        code_edit=findViewById(R.id.code_edit);

        //按钮监听事件
        name_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires this field's watcher, whose afterTextChanged then
                // greys and disables the submit button.
                edit_name.setText("");
                name_delete.setVisibility(View.INVISIBLE);
            }
        });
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

        //文本框监听事件
        edit_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // count is the number of characters about to be replaced. It is 0 for a pure
                // insertion, such as typing one letter, so the clear button is hidden for a moment
                // until afterTextChanged shows it again.
                if(count==0)
                {
                    name_delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Here count is the number of new characters, 0 for a pure deletion. Backspacing
                // "ab" to "a" gives before=1, count=0, which hides the button until
                // afterTextChanged sees one character and shows it.
                if(count==0)
                {
                    name_delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This method runs after the two above, so it sets the final state. An empty field
                // gives the submit button denglu_button, #C0504D text and disabled; any text shows
                // the clear button and gives denglu_button_red, white text and enabled.
                if(edit_name.getText().length()<1)
                {
                    if(edit_name.getText().length()<1)
                    {
                        tijiao_button.setBackgroundResource(R.drawable.denglu_button);
                        tijiao_button.setTextColor(Color.parseColor("#C0504D"));
                        tijiao_button.setEnabled(false);

                    }else
                    {
                        tijiao_button.setBackgroundResource(R.drawable.denglu_button_red);
                        tijiao_button.setTextColor(Color.parseColor("#FFFFFF"));
                        tijiao_button.setEnabled(true);
                    }
                }
                else {
                    name_delete.setVisibility(View.VISIBLE);
                    tijiao_button.setBackgroundResource(R.drawable.denglu_button_red);
                    tijiao_button.setTextColor(Color.parseColor("#FFFFFF"));
                    tijiao_button.setEnabled(true);
                }
            }
        });



        // Same pattern as the password watcher, using childname_delete. Emptying this field
        // disables submit even if the other fields still hold text.
        childedit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if(count==0)
                {
                    childname_delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if(count==0)
                {
                    childname_delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(childedit_name.getText().length()<1)
                {
                    if(childedit_name.getText().length()<1)
                    {
                        tijiao_button.setBackgroundResource(R.drawable.denglu_button);
                        tijiao_button.setTextColor(Color.parseColor("#C0504D"));
                        tijiao_button.setEnabled(false);
                    }else
                    {
                        tijiao_button.setBackgroundResource(R.drawable.denglu_button_red);
                        tijiao_button.setTextColor(Color.parseColor("#FFFFFF"));
                        tijiao_button.setEnabled(true);
                    }
                }
                else {
                    childname_delete.setVisibility(View.VISIBLE);
                    tijiao_button.setBackgroundResource(R.drawable.denglu_button_red);
                    tijiao_button.setTextColor(Color.parseColor("#FFFFFF"));
                    tijiao_button.setEnabled(true);
                }
            }
        });

        // Also governs the submit button's look and enabled state, though the code text plays no
        // part in the submit checks.
        code_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if(count==0)
                {
                    code_delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if(count==0)
                {
                    code_delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(code_edit.getText().length()<1)
                {
                    if(code_edit.getText().length()<1)
                    {
                        tijiao_button.setBackgroundResource(R.drawable.denglu_button);
                        tijiao_button.setTextColor(Color.parseColor("#C0504D"));
                        tijiao_button.setEnabled(false);
                    }else
                    {
                        tijiao_button.setBackgroundResource(R.drawable.denglu_button_red);
                        tijiao_button.setTextColor(Color.parseColor("#FFFFFF"));
                        tijiao_button.setEnabled(true);
                    }
                }
                else {
                    code_delete.setVisibility(View.VISIBLE);
                    tijiao_button.setBackgroundResource(R.drawable.denglu_button_red);
                    tijiao_button.setTextColor(Color.parseColor("#FFFFFF"));
                    tijiao_button.setEnabled(true);
                }
            }
        });

        // Runs once at the end of init. If the password field is empty as inflated, this shows the
        // password toast and focuses it; otherwise the same happens for an empty child-name field.
        if(edit_name.getText().toString().isEmpty())
        {
            Help.toast("密码不能为空",this);
            edit_name.requestFocus();
        }
        else if(childedit_name.getText().toString().isEmpty())
        {
            Help.toast("子女姓名不能为空",this);
            childedit_name.requestFocus();
        }
    }



    /**
     * Finds the icon and label views itself before attaching the listeners that use them.
     */
    private void touchChangeColor() {
        mybacktv=findViewById(R.id.back_tv);
        mybackim=findViewById(R.id.myback_im);
        myback.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the click listener, so one tap both tints
                // the back item and runs finish.
                Help.isTouchBack(mybackim,mybacktv,R.drawable.ic_left_jt2_black,R.drawable.ic_left_jt2, Color.parseColor("#7f7f7f"),Color.parseColor("#a7a7a7"),event);
                return false;
            }
        });


        mynextim=findViewById(R.id.next_im);
        mynexttv=findViewById(R.id.next_tv);
        mynext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Help.isTouchBack(mynextim,mynexttv,R.drawable.right2_jt_black,R.drawable.right_jt2, Color.parseColor("#7f7f7f"),Color.parseColor("#a7a7a7"),event);
                return false;
            }
        });
    }

}
