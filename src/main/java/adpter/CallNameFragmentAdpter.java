/*
 * Fills rows of the layout id given at construction with day, subject and state text taken from
 * string maps keyed "cndays", "cnSubject" and "cnstate". A recycled convertView is reused and its
 * holder is read from the tag, so the layout passed in must contain all three TextView ids.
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

public class CallNameFragmentAdpter extends BaseAdapter {
    private Context context;
    private int id;
    private List<HashMap<String,String>>list;
    public  CallNameFragmentAdpter(Context context,int id,List<HashMap<String,String>>list){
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
        View view=null;
        if(convertView!=null){
            view=convertView;
        }else{
            view=LayoutInflater.from(context).inflate(id,parent,false);
        }
        // A freshly inflated view has no tag, so the holder is built and stored once, and later
        // binds to that view skip the findViewById lookups.
        Myview myview=(Myview) view.getTag();
        if(myview==null){
            myview=new Myview();
            myview.cndaytext=view.findViewById(R.id.callnamedays_text);
            myview.cnsubject=view.findViewById(R.id.callname_subject_tv);
            myview.cnstate=view.findViewById(R.id.callnamestate_tv);
            view.setTag(myview);
        }
        // Keys are case-sensitive, and "cnSubject" differs in case from the other two; a missing
        // key throws on toString.
        myview.cndaytext.setText(list.get(position).get("cndays").toString());
        myview.cnsubject.setText(list.get(position).get("cnSubject").toString());
        myview.cnstate.setText(list.get(position).get("cnstate").toString());
        return view;
    }
    class Myview{
        TextView cndaytext;
        TextView cnsubject;
        TextView cnstate;

    }
}
