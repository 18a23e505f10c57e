/*
 * Shows a message list built from fixed title, name and content arrays, with a back button that
 * closes the screen and a forward button that opens Linkman. onCreate must call init before
 * touchChangeColor, because the touch listeners are attached to the buttons that init looks up.
 * Every touch on the window reaches a GestureDetector through dispatchTouchEvent. Its onFling
 * callback stores a left or right swipe in flingState, which onItemClick then logs with the tapped
 * position. isread switches one row's unread label to read and greys that row.
 */
package dordanex.zhxy.com.dordanex;

import adpter.MassageAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tools.Help;

/*消息界面*/
public class InformationActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, GestureDetector.OnGestureListener {

    // 添加滑动功能
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    int types = 0;
    private List<Map<String, Object>> listItem;
    View convertView;
    private ListView lv;
    public static final int INT = 72;
    public static final int INT1 = 71;
    // 自定义adpter
    private MassageAdapter massageAdapter;
    FrameLayout fram_msg;
    ImageView imageView1;
    LinearLayout line_zh_caidan;
    LinearLayout backbutton, nextbutton;
    ImageView backim, nextim;

    Intent in;

    ArrayAdapter<String> mAdapter;

    ListView listView;
    TextView textView1, textView2, textView3, textView4, backtv, nexttv;

    //手势判断
    private GestureDetector gestureDetector;
    /**
     * Swipe states kept in flingState, which starts as FLING_CLICK. Only onFling changes it, so it
     * holds the direction of the last swipe that passed the thresholds.
     */
    private final char FLING_CLICK = 0;
    private final char FLING_LEFT = 1;
    private final char FLING_RIGHT = 2;
    private char flingState = FLING_CLICK;

    private int[] type = {0, 0, 0, 1, 1, 1, 1};
    /**
     * Parallel arrays: getListItems reads entry i of name and conter for each index of title, so
     * both must be at least as long as title (two entries each now).
     */
    private String[] title = {"公告", "通知"}, conter = {"云智校”部分功能处于内测装填，暂未开放，敬请期待。", "请先联系您所在的学校部署本软件系统，才能开放相应功能"},
            name = {"云智校", "云智校"};
    final int RIGHT = 0, LEFT = 1;

    private GestureDetector gd;

    LinearLayout line_xinxi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Help.alphtittle(getWindow());

        setContentView(R.layout.activity_information);

        //界面初始化
        init();
        //触屏颜色变化
        touchChangeColor();

        // The activity itself is the listener, so this detector reports swipes to onFling; it is
        // fed only from dispatchTouchEvent.
        gd = new GestureDetector(this);


        lv = findViewById(R.id.list_item1);
        listItem = getListItems();
        massageAdapter = new MassageAdapter(this, listItem, type);
        lv.setAdapter(massageAdapter);
        lv.setOnItemClickListener(this);

        in = new Intent();


    }

    /**
     * 界面初始化
     */
    private void init() {

        backim = findViewById(R.id.back_im_in);
        backtv = findViewById(R.id.back_tv_in);
        backbutton = this.findViewById(R.id.button58);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        nextbutton = this.findViewById(R.id.button59);
        nextim = findViewById(R.id.next_im_in);

        nexttv = findViewById(R.id.textView29);

        nextbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field in is assigned at the end of onCreate, after this listener is set;
                // that works because the listener reads the field only when the button is clicked.
                in.setClass(InformationActivity.this, Linkman.class);
                InformationActivity.this.startActivity(in);
            }
        });

    }

    //触屏变色
    private void touchChangeColor() {
        backbutton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                Help.isTouchBack(backim, backtv, R.drawable.ic_left_jt_black, R.drawable.ic_left_jt, Color.parseColor("#A6A6A6"), Color.parseColor("#ffffff"), motionEvent);
                // Returning false leaves the event unconsumed, so the button still gets its click
                // and the listener set in init runs.
                return false;
            }
        });


        nextbutton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                Help.isTouchBack(nextim,nexttv,R.drawable.right_jt_black,R.drawable.right_jt,Color.parseColor("#a6a6a6"),Color.parseColor("#ffffff"),motionEvent);

                return false;
            }
        });
    }


    private List<Map<String, Object>> getListItems() {

        // One map per title entry, with keys textView1, textView2 and textView3 holding title[i],
        // name[i] and conter[i]; with two titles the list has two rows.
        List<Map<String, Object>> listItem = new ArrayList<Map<String, Object>>();
        // 数据
        for (int i = 0; i < title.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("textView1", title[i]);
            map.put("textView2", name[i]);
            map.put("textView3", conter[i]);
            listItem.add(map);
        }
        return listItem;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // Every branch of the switch does nothing, so a tap only logs the position and the last
        // recorded swipe state.
        Log.v("MY_TAG", "onItemClick: state=" + flingState + ", pos=" + pos);
        switch (flingState) {
            case FLING_CLICK:
                break;
            case FLING_LEFT:
                break;
            case FLING_RIGHT:
            default:
                break;
        }
    }

    /**
     * Expects a view that contains both messageisread_tv and message_read_layout. If the label
     * reads exactly 未读, it becomes 已读 and the row turns grey; any other text leaves the row as it
     * is.
     */
    public void isread(View view) {
        TextView isreadmessage = view.findViewById(R.id.messageisread_tv);
        RelativeLayout message_read_layout = view.findViewById(R.id.message_read_layout);
        String isread = isreadmessage.getText().toString();
        Log.e("isread", "" + isread);
        if (isread.equals("未读")) {
            isreadmessage.setText("已读");
            message_read_layout.setBackgroundColor(Color.parseColor("#bfbfbf"));
            massageAdapter.notifyDataSetChanged();
            Log.e("isread2", isreadmessage.getText().toString());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Feeding the detector here, before any child gets the event, lets it see swipes that
        // start on the ListView. onTouchEvent below, which gets the events that no child consumed,
        // does not feed it again, so the detector sees each event once.
        gd.onTouchEvent(event);    // 让GestureDetector响应触屏事件

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.v("MY_TAG", "onTouchEvent");
        return super.onTouchEvent(event);
    }

    // 滑动触发
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Worked example: down at (300, 100), up at (100, 110), velocityX -800. Then dx 200 > 120,
        // dy 10 < 20 and |velocityX| 800 > 150, and since 300 > 100 the state becomes FLING_LEFT.
        // A swipe that drifts 20 or more pixels vertically, or moves 120 or fewer horizontally,
        // leaves flingState unchanged.
        int no1x = (int) e1.getX();
        int no2x = (int) e2.getX();
        int no1y = (int) e1.getY();
        int no2y = (int) e2.getY();
        if (Math.abs(no1x - no2x) > 120 && Math.abs(no1y - no2y) < 20
                && Math.abs(velocityX) > 150) {
            // e1即是手指第一次接触的点，e2即是手指最后接触的点
            if (no1x > no2x) {
                Log.v("MY_TAG", "Fling Left");
                flingState = FLING_LEFT;
            } else {
                Log.v("MY_TAG", "Fling Right");
                flingState = FLING_RIGHT;
            }
        }
        // The return value has no effect here, because dispatchTouchEvent ignores the detector's
        // result.
        return false;
    }

    // 其余必须实现的函数.都是return false就好
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // The remaining OnGestureListener callbacks are required by the interface; each returns
        // false or does nothing, so these gestures change no state.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

}
