/*
 * Shows a list of plain items, each rendered through toString, and highlights one selected
 * position with a different color and a larger text size. Views are recycled, with a holder kept
 * in the tag.
 */
package adpter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import dordanex.zhxy.com.dordanex.R;

public class ClassmanageJiansuoAdpter extends BaseAdapter {
    /**
     * -1 selects nothing at first; setSelectedPosition only stores the index, so the caller must
     * call notifyDataSetChanged to redraw.
     */
    private int selectedPosition = -1;
    private Context context;
    private int id;
    private List list;
    public  ClassmanageJiansuoAdpter(Context context,List list,int id){
        this.context=context;
        this.list=list;
        this.id=id;
    }
    public void setSelectedPosition(int position) {
        selectedPosition = position;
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
    public View getView(int item, View view, ViewGroup parent) {
        View vv=null;
        if(view!=null){
            vv=view;
        }else{
            vv=LayoutInflater.from(context).inflate(id,parent,false);
        }
        Myviewvv myviewvv=(Myviewvv)vv.getTag();
        if(myviewvv==null){
            myviewvv=new Myviewvv();
            myviewvv.textView=vv.findViewById(R.id.jiansuo_tv);
            vv.setTag(myviewvv);
        }
        myviewvv.textView.setText(list.get(item).toString());
        // Both branches set color and size because recycled views keep their old style; for
        // example, a view last used for the selected row would otherwise stay at size 18 when
        // reused for another row.
        if (selectedPosition == item) {
            Log.e("item",item+",,"+selectedPosition);
            myviewvv.textView.setTextColor(Color.parseColor("#c0504d"));
            myviewvv.textView.setTextSize(18);

        }else{
            myviewvv.textView.setTextColor(Color.parseColor("#7f7f7f"));
            myviewvv.textView.setTextSize(16);
        }
        return vv;
    }
    class Myviewvv{
        TextView textView;
    }
}
