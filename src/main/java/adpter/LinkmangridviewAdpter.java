/*
 * Shows contact grid cells with top and bottom text from string maps keyed "top" and "bottom".
 * linkman_gv_item is inflated once per cell and reused through a holder kept in the tag.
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

public class LinkmangridviewAdpter extends BaseAdapter {
    private List<HashMap<String,String>>mylist;
    private Context context;
    public  LinkmangridviewAdpter(Context context,List<HashMap<String,String>>mylist){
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
        // A new holder is made on each call, but it is discarded when the cell is recycled and the
        // tagged holder is used instead.
        MyHolder myHolder=new MyHolder();
        if(convertView==null){
            // Inflating with a null parent means layout_ attributes on the cell's root are
            // ignored.
            convertView= LayoutInflater.from(context).inflate(R.layout.linkman_gv_item,null);
            myHolder.uptextview=convertView.findViewById(R.id.up_tv);
            myHolder.bottomtextview=convertView.findViewById(R.id.down_tv);
            convertView.setTag(myHolder);

        }else{
            myHolder = (MyHolder)convertView.getTag();
        }
        // A map missing "top" or "bottom" makes toString throw a NullPointerException.
        myHolder.uptextview.setText(mylist.get(position).get("top").toString());
        myHolder.bottomtextview.setText(mylist.get(position).get("bottom").toString());
        return convertView;
    }
    class  MyHolder{
        TextView uptextview;
        TextView bottomtextview;

    }
}
