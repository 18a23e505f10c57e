/*
 * Runs a parent-side class chat screen. It keeps a list of MsgEntity rows, seeded with four sample
 * messages, and the user adds text or picture messages to it. Each message sent starts a thread on
 * this activity's run(), which waits two seconds and then signals the handler built in onCreate.
 * The handler then adds one of five canned teacher replies on the main thread. A bottom popup
 * offers camera capture or a picture browser, and their results come back through
 * onActivityResult, where the request and result codes choose the branch. Itemdata is shared by
 * the adapter, the click handlers, the handler and every result branch, and each change to it is
 * followed by notifyDataSetChanged.
 */
package dordanex.zhxy.com.dordanex;

import adpter.AnnounAdapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import tools.Help;
import tools.MsgEntity;
import tools.Tools;

/**
 * Implements Runnable so that each send can start a new Thread on this same instance; run() only
 * waits and then posts to handler.
 */
public class ParentChatActivity extends AppCompatActivity implements Runnable {

    /**
     * Created in onCreate on the main thread with no Looper argument, so it is bound to that
     * thread's looper and its handleMessage runs there even when run() posts from a worker thread.
     */
    Handler handler;
    Tools tools = new Tools();
    View contentView;
    RelativeLayout relativeLayout;
    Button button1;
    LinearLayout linearLayoutRoot;
    LinearLayout linea1, linea2, ViewL3;
    /**
     * Backing list handed to announAdapter; rows appear in list order, so appending puts new
     * messages at the bottom.
     */
    List<MsgEntity> Itemdata;
    Map<String, Object> map;
    AnnounAdapter announAdapter;
    ListView listView1;
    ImageView imageView, choosephoto;
    ImageView pictreIB;
    Button button2;
    //发送消息按钮
    Button sendmsg;
    TextView textview4;
    /**
     * Photo-source popup built in onCreate; choosephoto's click sets its size and shows it, and
     * each of its three rows dismisses it.
     */
    PopupWindow pop = null;
    //编辑
    EditText editText;
    RelativeLayout relativeLayout1;
    //存储用户输入的消息
    String myWord = null;
    SimpleDateFormat formatter;
    Intent in;
    Button button3;
    //    改变颜色共用
    ImageView backim, nextim;
    TextView backtv, nexttv;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Help.alphtittle(getWindow());
        setContentView(R.layout.parentchat_layout);
        // This call replaces the mode set above, keeping pan and adding STATE_ALWAYS_HIDDEN, so
        // the keyboard stays closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        /*按下返回颜色改变*/
        isOnTouchChangeColor();
        in = new Intent();

        // Inflated without a parent; only its two buttons and textview4 are taken from it, and
        // both buttons dismiss the popup held by tools.
        contentView = LayoutInflater.from(this).inflate(R.layout.massge_register, null);
        relativeLayout = findViewById(R.id.btl_calss);
        button1 = contentView.findViewById(R.id.button106);
        button2 = contentView.findViewById(R.id.button105);
        linearLayoutRoot = findViewById(R.id.RootL1);

        // Sample rows shown before any user input; the later send and reply paths append after
        // them.
        Itemdata = new ArrayList<>();
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.setDate("昨天：11:30");
        msgEntity.setClassName1("语文\n王老师");
        msgEntity.setFromContent("下面这篇作文，五年级一班林一凡写的，进步很明显，望家长分享。");
        msgEntity.setToContent("明天音乐课，望家长督促孩子带口风琴。");
        msgEntity.setConts("3");
        Itemdata.add(msgEntity);

        MsgEntity msgEntity1 = new MsgEntity();
        msgEntity1.setDate("昨天：15:30");
        msgEntity1.setClassName1("语文\n王老师");
        msgEntity1.setFromContent("下面这篇作文，五年级一班林一凡写的，进步很明显，望家长分享。");
        msgEntity1.setToContent("");
        msgEntity1.setConts("8");
        Itemdata.add(msgEntity1);

        MsgEntity msgEntity2 = new MsgEntity();
        msgEntity2.setDate("今天：11:30");
        msgEntity2.setClassName1("音乐\n李老师");
        msgEntity2.setFromContent("明天音乐课，望家长督促孩子带口风琴。");
        msgEntity2.setToContent("明天音乐课，望家长督促孩子带口风琴。");
        msgEntity2.setConts("16");
        Itemdata.add(msgEntity2);

        MsgEntity msgEntity3 = new MsgEntity();
        msgEntity3.setDate("今天：15:30");
        msgEntity3.setClassName1("数学\n张老师");
        msgEntity3.setFromContent("上周第三单元年级测试成绩出来了，望家长签字。");
        msgEntity3.setToContent("");
        msgEntity3.setConts("28");
        Itemdata.add(msgEntity3);


        listView1 = findViewById(R.id.Ls4);

        // The adapter receives the same Itemdata instance, so later adds show up once
        // notifyDataSetChanged is called.
        announAdapter = new AnnounAdapter(this, Itemdata, linearLayoutRoot, getWindow());
        button3 = findViewById(R.id.but10);
/*监听发送消息按钮*/
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                //把用户的消息存放到类
                myWord = editText.getText().toString();
                // Only a zero-length input is ignored, so text made only of spaces is still sent
                // and still triggers a reply.
                if (myWord.length() != 0) {
                    // "HH" is the 24-hour field and "mm" minutes, so a send at 14:05:09 shows as
                    // "今天：14:05".
                    formatter = new SimpleDateFormat("HH:mm");
                    Date curDate = new Date(System.currentTimeMillis());
                    String date = "今天：" + formatter.format(curDate);

                    // Outgoing rows set only toContent and leave fromContent unset, while replies
                    // from the handler set fromContent and an empty toContent.
                    MsgEntity msgEntity = new MsgEntity();
                    msgEntity.setDate(date);
                    msgEntity.setClassName1("语文\n王老师");
                    msgEntity.setToContent(myWord);
                    msgEntity.setConts("52");
                    Itemdata.add(msgEntity);

                    //刷新数据
                    announAdapter.notifyDataSetChanged();
                    // Scrolls to the newest row: with the four seeded rows and one send, size is 5
                    // and position 4 is selected.
                    listView1.setSelection(Itemdata.size() - 1);
                    editText.setText("");
                    //创建新线程
                    new Thread(ParentChatActivity.this).start();
                }

            }
        });
        listView1.setAdapter(announAdapter);

        handler = new Handler() {

            public void handleMessage(Message msg) {
                // Math.random() is in [0, 1), so times 5 and cast gives 0 to 4, then plus 1 gives
                // 1 to 5 and one branch always matches; for example 0.73 * 5 = 3.65 becomes 3,
                // plus 1 is 4, the English teacher's reply.
                int randomNumb = (int) (Math.random() * 5) + 1;
                //随机选择一条回复
                String sender = "";
                String conts = "";
                if (randomNumb == 1) {
                    sender = "语文\n王老师";
                    conts = "下节作文课 题目自拟";
                } else if (randomNumb == 2) {
                    sender = "音乐\n李老师";
                    conts = "下节音乐课交你们唱牛欢的歌";
                } else if (randomNumb == 3) {
                    sender = "数学\n张老师";
                    conts = "下节数学课课带直尺三角板";
                } else if (randomNumb == 4) {
                    sender = "英语\n陈老师";
                    conts = "今日作业第四章单词抄10000000000000遍";
                } else if (randomNumb == 5) {
                    sender = "校长";
                    conts = "放学了，你们能不能私聊去";
                }
                super.handleMessage(msg);
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                Date curDate = new Date(System.currentTimeMillis());
                String date = "今天：" + formatter.format(curDate);

                MsgEntity msgEntity = new MsgEntity();
                msgEntity.setDate(date);
                msgEntity.setClassName1(sender);
                msgEntity.setFromContent(conts);
                msgEntity.setToContent("");
                msgEntity.setConts("52");
                // Unlike the send path, no setSelection follows here, so the reply scrolls into
                // view only through the transcript mode set below.
                Itemdata.add(msgEntity);

                //刷新数据
                announAdapter.notifyDataSetChanged();
            }

        };
        textview4 = contentView.findViewById(R.id.textView69);
        relativeLayout1 = findViewById(R.id.l1);


        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                tools.getPopupWindow().dismiss();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                tools.getPopupWindow().dismiss();
            }
        });
        editText = findViewById(R.id.edit1);

        // With TRANSCRIPT_MODE_NORMAL the list moves to the bottom on a data change only when its
        // last row is already visible, which is what brings handler replies into view.
        listView1.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);


        /*照相机图片选择弹框*/
        View contView = LayoutInflater.from(ParentChatActivity.this).inflate(R.layout.foto, null);
        // Created with no size; width, height, focus and animation are applied each time
        // choosephoto is clicked.
        pop = new PopupWindow(contView);
        linea1 = contView.findViewById(R.id.Linea1);
        linea2 = contView.findViewById(R.id.Linea2);
        imageView = LayoutInflater.from(ParentChatActivity.this).inflate(R.layout.adapter_grid_item, null)
                .findViewById(R.id.AdapterGridItemTwoImage);

        linea1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                // getLaunchIntentForPackage returns null when that package has no launch entry;
                // the intent is tied to that package only when one is found, otherwise any app
                // that handles image capture can answer.
                Intent cameraIntent = getPackageManager().getLaunchIntentForPackage("com.android.camera");
                if (null != cameraIntent) {
                    intent.setPackage("com.android.camera");
                }
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                // No EXTRA_OUTPUT is given, so the capture result is read as a Bitmap from the
                // "data" extra in the TAKE_PICTURE branch of onActivityResult.
                startActivityForResult(intent, TAKE_PICTURE);
                //关闭
                pop.dismiss();
            }
        });
        linea1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    linea1.setBackgroundResource(R.drawable.fotobutton_black);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    linea1.setBackgroundResource(R.drawable.fotobutton);
                }
                // Returning false leaves the event unconsumed, so the row's click listener still
                // fires after the pressed background is shown.
                return false;
            }
        });
        linea2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent in = new Intent();
                in.setClass(ParentChatActivity.this, ScaleImageFromSdcardActivity.class);
                // Answered in onActivityResult only when the browser returns SHOW_PICTURE_RESULT
                // for this SHOW_ALL_PICTURE request.
                startActivityForResult(in, SHOW_ALL_PICTURE);
                //关闭
                pop.dismiss();
            }
        });
        linea2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    linea2.setBackgroundResource(R.drawable.fotobutton_black);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    linea2.setBackgroundResource(R.drawable.fotobutton);
                }
                return false;
            }
        });
        ViewL3 = contView.findViewById(R.id.Li3);

        ViewL3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pop.dismiss();
            }
        });

        ViewL3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ViewL3.setBackgroundResource(R.drawable.fotobutton_black);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ViewL3.setBackgroundResource(R.drawable.fotobutton);
                }
                return false;
            }
        });

        // Runs however the popup closes, whether from one of its rows or by other means, so the
        // window change from tools.bgf is always paired with tools.unbgf.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tools.unbgf(getWindow());
            }
        });
    }

    //    按下变色事件
    private void isOnTouchChangeColor() {

        // Same view id as button3, so this touch listener and the send click listener in onCreate
        // are on one button; returning false lets the click go through.
        sendmsg = findViewById(R.id.but10);
        sendmsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    sendmsg.setBackgroundResource(R.drawable.cn_sendmsg_bg_black);
                } else if (action == MotionEvent.ACTION_UP) {
                    sendmsg.setBackgroundResource(R.drawable.rounded_button);
                }
                return false;
            }
        });

        choosephoto = findViewById(R.id.iV6);
        /*点击弹出框*/
        choosephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.setBackgroundDrawable(new BitmapDrawable());
                pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                pop.setAnimationStyle(R.style.anim_pop);
                pop.setFocusable(true);
                // Applied to the window just before showing; the popup's dismiss listener reverses
                // it with tools.unbgf.
                tools.bgf(getWindow());
                // Anchored to the root layout at bottom centre with zero offsets, so it rises from
                // the bottom edge at full width.
                pop.showAtLocation(linearLayoutRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        /*点击弹出框颜色改变*/
        choosephoto.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    choosephoto.setBackgroundResource(R.drawable.cn_choose_photo);
                } else if (action == MotionEvent.ACTION_UP) {
                    choosephoto.setBackgroundResource(R.drawable.ic_photo_size_select_actual_black_24dp);
                }
                return false;
            }
        });
        LinearLayout back = findViewById(R.id.shou_ye);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();//返回到原来的姿态
            }
        });
        backim = findViewById(R.id.cn_back_im);
        backtv = findViewById(R.id.cn_back_tv);
        back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Help.isTouchBack receives both the pressed and the normal icon and text colour
                // along with the event, and picks between them from the event.
                Help.isTouchBack(backim, backtv, R.drawable.ic_left_jt_black,
                        R.drawable.ic_left_jt, Color.parseColor("#a6a6a6"),
                        Color.parseColor("#ffffff"), motionEvent);
                return false;
            }
        });
        /*班级*/
        LinearLayout next = findViewById(R.id.ban_jiazhang);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent();
                in.setClass(ParentChatActivity.this, ParentValueActivity.class);
                startActivity(in);
            }
        });
        nextim = findViewById(R.id.nextim);
        nexttv = findViewById(R.id.nexttv);
        next.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Help.isTouchBack(nextim, nexttv, R.drawable.right_jt_black,
                        R.drawable.right_jt, Color.parseColor("#a6a6a6"),
                        Color.parseColor("#ffffff"), motionEvent);
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera branch needs RESULT_OK and a non-null intent, because the picture is read
        // from the intent's extras.
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK && data != null) {
/*获取SD卡的状态*/
            String sdStatus = Environment.getExternalStorageState();
            // With no mounted external storage nothing is written and CameraActivity is not
            // started.
            if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) { // 检测sd是否可用
                Toast.makeText(ParentChatActivity.this, "未找到SDK", Toast.LENGTH_LONG).show();
                return;
            } else {
//              这里把文件按照时间来命名
                // "HH" is the 24-hour field, so a photo taken at 14:05:09 gets a name ending in
                // "_140509.jpg".
                String name = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

//             获取到照会的Bundle
                Bundle extras = data.getExtras();

                Bitmap bit = (Bitmap) extras.get("data");

//             定义一个文件的输出流，我这里把它输出sdcard里面
                FileOutputStream fout = null;

                // Fixed folder created on first use; every capture from this branch is saved
                // there.
                File mediaStorageDir = new File("/sdcard/cloudteam/");
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs();
                }
                String filename = mediaStorageDir.getPath() + "/" + name;

//             这个路径就是刚刚文件名那行代码出来的，就是个sting而已
                try {
                    fout = new FileOutputStream(filename);

//              把bitmap压缩为jpg然后输出去
                    bit.compress(Bitmap.CompressFormat.JPEG, 100, fout);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // No photo was written, so there is nothing to show.
                    return;
                } finally {
                    // Flush and close run after success and also after the catch's return, so the
                    // stream is released on both paths.
                    if (fout != null) {
                        try {
                            fout.flush();
                            fout.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Only the path string is passed, under "camera". The result comes back with
                // request code SHOW_CAMERA and is handled in the branch below.
                Intent in1 = new Intent(ParentChatActivity.this, CameraActivity.class);
                in1.putExtra("camera", filename);
                startActivityForResult(in1, SHOW_CAMERA);
            }

        } else if (requestCode == SHOW_CAMERA && resultCode == SHOW_CAMERA_RESULT) {
            Bundle b = data.getExtras();
            Object imgUrl = b.get("imgUrl");
            Log.d("TAG", "需要发送照相的图片到服务器" + imgUrl.toString());
            // An empty "imgUrl" adds no row and starts no reply.
            if (imgUrl.toString().length() > 0) {
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                Date curDate = new Date(System.currentTimeMillis());
                String date = "今天：" + formatter.format(curDate);

                MsgEntity msgEntity = new MsgEntity();
                msgEntity.setDate(date);
                msgEntity.setClassName1("语文\n王老师");
                // Picture messages are shown as their path in square brackets, for example "a.jpg"
                // becomes "[a.jpg]".
                msgEntity.setToContent("[" + imgUrl.toString() + "]");
                msgEntity.setConts("52");
                Itemdata.add(msgEntity);

                //刷新数据
                announAdapter.notifyDataSetChanged();
                listView1.setSelection(Itemdata.size() - 1);
                editText.setText("");
                //创建新线程
                new Thread(ParentChatActivity.this).start();

            }

        } else if (requestCode == SHOW_ALL_PICTURE && resultCode == SHOW_PICTURE_RESULT) {
            List<String> selectPictureList = new ArrayList<String>();
            String bmpUrl = null;
            Bundle b = data.getExtras();
            // Each element is turned into a string and parsed as an int key into the static
            // ScaleImageFromSdcardActivity.map, for example "3" looks up map.get(3) to get the
            // picture path.
            Object[] selectPictures = (Object[]) b.get("selectPicture");
            // One row and one reply thread per selected picture, so choosing three pictures adds
            // three rows and, about two seconds later, three replies.
            for (int i = 0; i < selectPictures.length; i++) {
                Log.d("TAG", "selectPictures[i]" + selectPictures[i]);
                bmpUrl = ScaleImageFromSdcardActivity.map.get(Integer.parseInt(selectPictures[i].toString()));
                selectPictureList.add(bmpUrl);
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                Date curDate = new Date(System.currentTimeMillis());
                String date = "今天：" + formatter.format(curDate);

                MsgEntity msgEntity = new MsgEntity();
                msgEntity.setDate(date);
                msgEntity.setClassName1("语文\n王老师");
                msgEntity.setToContent("[" + bmpUrl + "]");
                msgEntity.setConts("52");
                Itemdata.add(msgEntity);

                //刷新数据
                announAdapter.notifyDataSetChanged();
                listView1.setSelection(Itemdata.size() - 1);
                editText.setText("");
                //创建新线程
                new Thread(ParentChatActivity.this).start();
            }

        }


    }


    /**
     * IMAGE and CLOSE_INPUT share the value 1 with SHOW_CAMERA; onActivityResult matches only
     * TAKE_PICTURE, SHOW_CAMERA and SHOW_ALL_PICTURE as request codes.
     */
    private static final int IMAGE = 1;
    //        本地图片地址
    private String path = "";
    private ImageView iv_slt;
    private TextView tv_slt;

    private static final int SHOW_CAMERA = 1;
    static final int SHOW_CAMERA_RESULT = 2;
    /**
     * TAKE_PICTURE is 0. The CameraActivity round trip uses SHOW_CAMERA and SHOW_CAMERA_RESULT,
     * and the picture browser uses SHOW_ALL_PICTURE and SHOW_PICTURE_RESULT.
     */
    private static final int TAKE_PICTURE = 0;
    public static final int CLOSE_INPUT = 1;
    public static final int SHOW_ALL_PICTURE = 20;
    public static final int SHOW_PICTURE_RESULT = 21;

    @Override
    public void run() {

        try {
            // The wait happens on the worker thread so the UI is not blocked; the list change
            // itself happens later on the main thread through handler.
            Thread.sleep(2000);
            // An empty message; handleMessage ignores its contents and only uses the arrival as
            // the signal to add a reply.
            Message msg = new Message();
            handler.sendMessage(msg);
        } catch (InterruptedException e) {
            // If the thread is interrupted during the wait, no message is sent and no reply
            // appears.
            e.printStackTrace();
        }

    }

    /**
     * Starts the camera with an output file instead of the thumbnail path, records that file in
     * path, and uses the same TAKE_PICTURE request code that onActivityResult checks.
     */
    public void photo() {
//        getExternalStorageState()方法用来判断sd是否可用
        String sdStatus = Environment.getExternalStorageState();
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            // Folder under the external storage root, created when it is missing.
            File file = new File(Environment.getExternalStorageDirectory() + "/myimage/");
            if (!file.exists()) {
                file.mkdirs();
                // 目录不存在的情况下，创建目录
            }
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Named by the current time in milliseconds, so each call asks for a new file.
            File file1 = new File(file, String.valueOf(System.currentTimeMillis()) + ".jpg");
            path = file1.getPath();
            // 把文件地址转换成Uri格式
            Uri imageUri = Uri.fromFile(file1);
            // 设置系统相机拍摄照片完成后图片文件的存放地址
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // 拍摄照片的质量
            openCameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
            // 开启一个带有返回值的Activity，请求码为TAKE_PICTURE
            startActivityForResult(openCameraIntent, TAKE_PICTURE);
        } else {
            // Shown when external storage is not mounted; the camera is not started and path keeps
            // its previous value.
            Toast.makeText(ParentChatActivity.this, "没有储存卡", Toast.LENGTH_LONG).show();
        }

    }
}
