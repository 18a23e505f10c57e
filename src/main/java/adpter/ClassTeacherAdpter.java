/*
 * Shows teacher cells with a role line and a name line taken from string maps keyed "work" and
 * "fristname", and inflates the given layout anew on each call.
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

public class ClassTeacherAdpter extends BaseAdapter {
    private Context context;
    private int id;
    private List<HashMap<String,String>>list;
    public ClassTeacherAdpter(Context context,int id, List<HashMap<String,String>>list){
        this.context=context;
        this.list=list;
        this.id=id;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int item) {
        return list.get(item);
    }

    @Override
    public long getItemId(int item) {
        return item;
    }

    @Override
    public View getView(int item, View view, ViewGroup viewGroup) {
        View vview= LayoutInflater.from(context).inflate(id,viewGroup,false);
        // A view that was just inflated carries no tag, so this branch runs on every call and the
        // lookups below always happen.
        MyView myView=(MyView)vview.getTag();
        if(myView==null){
            myView=new MyView();
            myView.work=vview.findViewById(R.id.work_tv);
            myView.name=vview.findViewById(R.id.firstname_tv);
        }
        // The key "fristname" must match the producer's spelling exactly, because a missing key
        // throws on toString.
        myView.work.setText(list.get(item).get("work").toString());
        myView.name.setText(list.get(item).get("fristname").toString());
        return vview;
    }
    class MyView{
        TextView name;
        TextView work;
    }

}
