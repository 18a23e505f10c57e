/*
 * Fills homework rows with date, subject, type and value text from string maps keyed "hwdays",
 * "hwsubject", "hwtype" and "hwvalues", using the layout id supplied by the caller.
 */
package adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import dordanex.zhxy.com.dordanex.R;

public class HomeworkFragmentAdpter extends BaseAdapter {
    private Context context;
    private int id;
    private List<HashMap<String,String>> list;
    public HomeworkFragmentAdpter(Context context,int id,List<HashMap<String,String>> list){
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
    public View getView(int position, View convertView, ViewGroup parent) {
        //行布局
        View view=null;
        // convertView is reused when given; inflating against the parent with attachToRoot false
        // applies the row's layout params without adding the row to the parent.
        if(convertView!=null){
            view=convertView;
        }else{
            view=LayoutInflater.from(context).inflate(id,parent,false);
        }
        // The holder lives in the view tag, so the four lookups run once per inflated view; a
        // layout that lacks any of the ids leaves a null field and throws at setText.
        Myview myview=(Myview)view.getTag();
        if(myview==null){
            myview=new Myview();
            myview.hwdays=view.findViewById(R.id.homewordays_text);
            myview.hwsubject=view.findViewById(R.id.homeworksubject_tv);
            myview.hwtype=view.findViewById(R.id.homewortype_tv);
            myview.hwvalues=view.findViewById(R.id.homeworkvalues_tv);
            view.setTag(myview);
        }
        // All four keys must be present, because a missing one makes toString throw.
        myview.hwdays.setText(list.get(position).get("hwdays").toString());
        myview.hwsubject.setText(list.get(position).get("hwsubject").toString());
        myview.hwtype.setText(list.get(position).get("hwtype").toString());
        myview.hwvalues.setText(list.get(position).get("hwvalues").toString());
        return view;
    }
    class Myview{
        TextView hwdays;
        TextView hwsubject;
        TextView hwtype;
        TextView hwvalues;
    }
}
