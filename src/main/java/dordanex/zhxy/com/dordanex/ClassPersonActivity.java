/*
 * Shows a class roster: a grid of teachers with their subjects, a grid of students with a parent
 * relation, and a side bar of pinyin letters that scrolls the student grid. init wires the back
 * bar, then for each grid starts a background thread. That thread builds one HashMap row per array
 * index and passes the list, the rows and the grid id to Help.addOnMainThread. The same list
 * object is given to that grid's adapter. The side bar's letters come from PinYin.getPinYin over
 * studentname; touching a letter asks JianSuo for a position in that array and scrolls the student
 * grid to it.
 */
package dordanex.zhxy.com.dordanex;

import adpter.ClassStudentAdpter;
import adpter.ClassTeacherAdpter;
import adpter.ClassmanageJiansuoAdpter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import myview.SideBar;

import tools.Help;
import tools.JianSuo;
import tools.PinYin;

//班级管理页面
public class ClassPersonActivity extends Activity{

    /**
     * 老师列表
     */
    private String[] work={"数学","语文","英语","历史","体育","思修","化学","物理","地理","历史","美术"};
    /**
     * Read by index alongside work in the teacher loop, which runs to work.length (11), so this
     * array needs at least that many entries or the loop throws ArrayIndexOutOfBoundsException.
     */
    private String[] fristname={"王老师","李老师","宋老师","王老师","王老师","王老师","王老师","王老师","王老师","王老师","林老师"};
    private  GridView classteacher_gridview;
    private  List<HashMap<String,String>> teacherlist;

    /**
     * 学生数据
     */
    private String[] studentname={"李三三","王三四","李三五","王三","李三","张三","李三","张三","李三三","王三四","李三五","王三","李三","张三","李三","张三","王三","张三","王三","张三","王三","张三","刘三","刘三","刘三","张三","刘三","张三","张三","张三"};
    /**
     * Paired by index with studentname in the student loop, which runs to studentname.length (30),
     * so this array needs at least as many entries.
     */
    private String[] parent={"父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲","父亲"};
    //学生列表
    private List<HashMap<String,String>> studentlist;
    private GridView classstu_gridview;
    private ListView listView;

    //学生名称简索
    private List<String> stuJianSuolist;
    private SideBar classperson_jiansuo;

    //简索部分
    JianSuo js;
    ClassmanageJiansuoAdpter jsadpter;
    Help he;
    int move;
    String info;

    //返回键
    LinearLayout button_back;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        setContentView(R.layout.classperson_layout);
        init();
    }

    private void init()
    {

        button_back = findViewById(R.id.button_back);
        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        back_tv=findViewById(R.id.back_tv);
        back_im=findViewById(R.id.back_im);
        button_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Help.isTouchBack(back_im,back_tv,R.drawable.ic_left_jt_black,R.drawable.ic_left_jt, Color.parseColor("#a6a6a6"),Color.parseColor("#ffffff"),event);
                return false;
            }
        });
        classteacher_gridview =findViewById(R.id.classteacher_gridview);
        // Created before the thread starts, so the adapter below and Help.addOnMainThread refer to
        // the same list object.
        teacherlist=new ArrayList<HashMap<String, String>>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Rows are built off the main thread in a local list. Each row maps the keys work
                // and fristname to the i-th entries; i=1 gives work=语文 and fristname=李老师.
                List<HashMap<String,String>> rows=new ArrayList<HashMap<String, String>>();
                for (int i=0;i<work.length;i++)
                {
                    HashMap<String,String> hash=new HashMap<String,String>();
                    hash.put("work",work[i]);
                    hash.put("fristname",fristname[i]);
                    rows.add(hash);
                }
                // The background thread touches no view itself; the list, the new rows and the
                // grid id all go to Help.addOnMainThread.
                Help.addOnMainThread(ClassPersonActivity.this,teacherlist,rows,R.id.classteacher_gridview);
            }
        }).start();

        //为gridview绑定适配器
        ClassTeacherAdpter myadpter=new ClassTeacherAdpter(ClassPersonActivity.this,R.layout.classperson_gditem,teacherlist);
        classteacher_gridview.setAdapter(myadpter);

        classstu_gridview=findViewById(R.id.classstu_gridview);
        studentlist=new ArrayList<HashMap<String,String>>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<HashMap<String,String>> rows=new ArrayList<HashMap<String, String>>();
                for (int i=0;i<studentname.length;i++)
                {
                    HashMap<String,String> hash1=new HashMap<String,String>();
                    // The keys studentname and parent are the ones the row map carries to
                    // ClassStudentAdpter.
                    hash1.put("studentname",studentname[i]);
                    hash1.put("parent",parent[i]);

                    //为列表的每一行添加一个数据项
                    rows.add(hash1);
                }
                Help.addOnMainThread(ClassPersonActivity.this,studentlist,rows,R.id.classstu_gridview);
            }
        }).start();
        //为GridView绑定适配器
        stuadpter= new ClassStudentAdpter(ClassPersonActivity.this, R.layout.classperson_gditem,studentlist);
        classstu_gridview.setAdapter(stuadpter);

        /*
        * 简索部分
        * */
        // The side bar's entries come from PinYin.getPinYin over studentname, so they change
        // whenever the name array changes.
        stuJianSuolist= PinYin.getPinYin(studentname);//得到姓名拼音
        classperson_jiansuo =findViewById(R.id.classperson_jiansuo);
        // Copied to a String[] for SideBar.setString, keeping the order returned by
        // PinYin.getPinYin.
        String[] namezimu=stuJianSuolist.toArray(new String[stuJianSuolist.size()]);
        classperson_jiansuo.setString(namezimu);
        js=new JianSuo();
        classperson_jiansuo.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // The touched letter is stored on the adapter, and notifyDataSetInvalidated makes
                // the grid rebind its items with it.
                stuadpter.zimu=letter;
                stuadpter.notifyDataSetInvalidated();
                // js.search looks the letter up against studentname, and its result is scaled to
                // an item index. A result of 3 selects item 15.
                int move=js.search(letter,studentname);//寻找要跳到的position
                classstu_gridview.setSelection(move*5);//每一行有5个数据项，所以需要*5
                Help.toast(letter,ClassPersonActivity.this);
            }
        });
    }


    TextView back_tv;
    ImageView back_im;

    /**
     * Kept as a field rather than a local because the side-bar listener, which runs after init,
     * updates its zimu and refreshes it.
     */
    ClassStudentAdpter stuadpter;

}
