/*
 * Binds a list of string maps to grid cells that show a subject, a score and a change figure with
 * an arrow-style background. Each map must carry the keys "subject", "Score", "upordown" and
 * "upordownnum", because a missing key makes toString throw a NullPointerException. A cell is
 * inflated only when no recycled view is offered, and its holder is then kept in the view tag for
 * reuse.
 */
package adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import dordanex.zhxy.com.dordanex.R;

public class AnalysisFirstAdpter extends BaseAdapter {
    /**
     * Backing rows are held by reference, so a caller that changes this list must call
     * notifyDataSetChanged to redraw.
     */
    private List<HashMap<String, String>> mylist;
    private Context context;
    public AnalysisFirstAdpter(Context context,List<HashMap<String,String>>mylist){
        this.context=context;
        this.mylist=mylist;
    }
    @Override
    public int getCount() {
        return mylist.size();
    }

    @Override
    public Object getItem(int position) {
        return mylist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A holder is created on every call, but it is kept only when a new cell is inflated; on
        // reuse it is replaced by the one stored in the tag.
        MyView myView=new MyView();
        if (null==convertView){
            convertView=LayoutInflater.from(context).inflate(R.layout.analysisfrist_gv_item,parent,false);
            myView.subjecttv=convertView.findViewById(R.id.subject_tv);
            myView.scoretv=convertView.findViewById(R.id.score_tv);
            myView.upordownnumtv=convertView.findViewById(R.id.upordownnum_tv);
            myView.upordownim=convertView.findViewById(R.id.upordown_im);
            convertView.setTag(myView);
        }else{
            myView=(MyView) convertView.getTag();

        }
        myView.subjecttv.setText(mylist.get(position).get("subject").toString());
        myView.scoretv.setText(mylist.get(position).get("Score").toString());
        // Only the exact string "1" selects the jt_xia background and the first score color; any
        // other value, such as "0" or "-1", falls to the else branch with jt_shang and the second
        // color.
        if (mylist.get(position).get("upordown").toString().equals(String.valueOf(1))){
            myView.upordownnumtv.setText(mylist.get(position).get("upordownnum").toString());
            myView.scoretv.setTextColor(Color.parseColor("#1f497d"));
            myView.upordownim.setBackgroundResource(R.drawable.jt_xia);
        }else{
            myView.upordownnumtv.setText(mylist.get(position).get("upordownnum").toString());
            myView.upordownim.setBackgroundResource(R.drawable.jt_shang);
            myView.scoretv.setTextColor(Color.parseColor("#c0504d"));
        }
        return convertView;
    }
    class MyView{
        TextView subjecttv;
        TextView scoretv;
        TextView  upordownnumtv;
        RelativeLayout upordownim;
    }
}
