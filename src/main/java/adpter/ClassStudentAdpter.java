/*
 * Lays out student cells in a grid with name and parent text. It marks one selected cell and gives
 * a red-bordered background to students whose name's first pinyin letter equals zimu. getCount
 * reports one more cell than the list holds, and that last position is inflated with no text and
 * its layout's default background. Every call inflates a new cell.
 */
package adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import tools.PInYinTools;

import dordanex.zhxy.com.dordanex.R;

public class ClassStudentAdpter extends BaseAdapter {
    /**
     * -1 matches no position, so nothing is highlighted until setSelectedPosition is called, after
     * which the caller must refresh the grid.
     */
    private int selectedPosition = -1;
    private Context context;
    private int id;
    public List<HashMap<String, String>> list;
    public  ClassStudentAdpter(Context context, int id, List<HashMap<String, String>> list){
        this.context=context;
        this.id=id;
        this.list=list;
    }
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    @Override
    public int getCount() {
        // For example, with 5 students getCount is 6, and position 5 shows an empty cell because
        // the item<list.size() guard below skips it.
        return list.size()+1;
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
    public View getView(int item, View convertView, ViewGroup parent) {
        View vview=LayoutInflater.from(context).inflate(id,parent,false);
        TextView stuname=vview.findViewById(R.id.work_tv);
        TextView parent_t=vview.findViewById(R.id.firstname_tv);
        LinearLayout stu_ba=vview.findViewById(R.id.classgridview_item_bg);
        if (selectedPosition == item) {
            stuname.setTextColor(Color.parseColor("#ffffff"));
            stuname.setBackgroundColor(Color.parseColor("#c0504d"));
        }else{
            stuname.setTextColor(Color.parseColor("#1F497D"));
        }
        if(item<list.size()){
            PInYinTools py=new PInYinTools();
            // The first letter of the pinyin spelling is upper-cased before comparison; for
            // example, a spelling starting with "z" gives "Z", which matches only when zimu is
            // "Z". An empty spelling makes substring throw.
            String shouzimu=py.getSelling(list.get(item).get("studentname").toString()).substring(0,1).toUpperCase();
            if(shouzimu.equals(zimu)){
                stuname.setText(list.get(item).get("studentname").toString());
                parent_t.setText(list.get(item).get("parent").toString());
                stu_ba.setBackgroundResource(R.drawable.grid_bode_red);
            }else{
                stuname.setText(list.get(item).get("studentname").toString());
                parent_t.setText(list.get(item).get("parent").toString());
                stu_ba.setBackgroundResource(R.drawable.grid_bode);
            }
        }

        return vview;
    }
    /**
     * Letter to highlight; it is public and read on each bind, so it should be set before the grid
     * refreshes. While it is null, no cell matches.
     */
    public String zimu;

}
