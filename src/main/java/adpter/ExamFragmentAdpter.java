/*
 * Binds exam records from string maps into rows of the layout given at construction: date,
 * subject, range, type, score, a change arrow and rank or state text. Views are reused through a
 * holder kept in the tag.
 */
package adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import dordanex.zhxy.com.dordanex.R;

public class ExamFragmentAdpter extends BaseAdapter {
    private Context context;
    private List<HashMap<String,String>> list;
    private int id;
    public ExamFragmentAdpter(Context context,int id,List<HashMap<String,String>> list){
        this.context=context;
        this.id=id;
        this.list=list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int item, View convertView, ViewGroup parent) {
        //行布局
        View view=null;
        if(convertView!=null){
            view=convertView;
        }else{
            view= LayoutInflater.from(context).inflate(id,parent,false);
        }
        // The holder is built once per inflated view and reused whenever the list hands back that
        // view as convertView.
        Myview myview=(Myview)view.getTag();
        if(myview==null){
            myview=new Myview();
            myview.examDays=view.findViewById(R.id.examDays_tv);
            myview.examsubject=view.findViewById(R.id.examsubject_tv);
            myview.examRange=view.findViewById(R.id.examRange_tv);
            myview.examtype=view.findViewById(R.id.examtype_tv);
            myview.examScore=view.findViewById(R.id.examScore_tv);
            myview.upordown=view.findViewById(R.id.upordown_im);
            // The examstate field is bound to the rankingnum_tv view.
            myview.examstate=view.findViewById(R.id.rankingnum_tv);
            view.setTag(myview);
        }
        myview.examDays.setText(list.get(item).get("examDays").toString());
        myview.examsubject.setText(list.get(item).get("examsubject").toString());
        myview.examRange.setText(list.get(item).get("examRange").toString());
        myview.examtype.setText(list.get(item).get("examtype").toString());
        myview.examScore.setText(list.get(item).get("examScore").toString());
        // "upordown" must parse as an int, since a non-number throws NumberFormatException and
        // aborts the bind. 0 picks jt_xia and 1 picks jt_shang; for example, "2" only logs an
        // error and leaves the background unchanged, which on a recycled row is the previous
        // item's arrow.
        int upordownnum=Integer.parseInt(list.get(item).get("upordown").toString());
        if(upordownnum==0){
            myview.upordown.setBackgroundResource(R.drawable.jt_xia);
        }else if(upordownnum==1){
            myview.upordown.setBackgroundResource(R.drawable.jt_shang);
        }else {
            Log.e("名字上升下降","错误");
        }
        myview.examstate.setText(list.get(item).get("examstate").toString());
        return view;
    }
    class Myview{
        TextView examDays;
        TextView examsubject;
        TextView examRange;
        TextView examtype;
        TextView examScore;
        ImageView upordown;
        TextView examstate;


    }
}
