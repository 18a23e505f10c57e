/*
 * Shows each entry of a list of maps as a grid cell, with the "top" value on the upper line and
 * "bottom" on the lower. A cell whose "top" value has a first pinyin letter, upper-cased, equal to
 * zimu gets the grid_bode_red background, and every other cell gets grid_bode.
 */
package adpter;

import android.content.Context;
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

public class LinmanParentAdpter extends BaseAdapter {
   private  Context context;
    private List<HashMap<String, String>> mylist; //要用list来装东西
    /**
     * Letter to mark, compared with equals against each cell's initial; while it is null, no cell
     * matches.
     */
    public String zimu;


       public LinmanParentAdpter(Context context, List<HashMap<String, String>> mylist){
         this.context=context;
           this.mylist=mylist;
    }
    public  int getCount(){
       return mylist.size(); //listview 的每个项的大小，即多少项
    }
       public Object getItem(int position) {
           return mylist.get(position);
    }


       public long getItemId(int position) {
           return position; //即得到每个position的ID号
    }
       //加载每项的界面
       public View getView(int position, View view, ViewGroup viewGroup) {
           // A new cell is inflated on each call, and the passed-in view is never reused.
           View vview = LayoutInflater.from(context).inflate(R.layout.linkman_gv_item, null);
           TextView uptextview=vview.findViewById(R.id.up_tv);
           TextView bottomtextview = vview.findViewById(R.id.down_tv);
           LinearLayout linkman_paren_bg = vview.findViewById(R.id.linkman_paren_bg);

           // getSelling turns "top" into its spelling, and the first character, upper-cased, is
           // the initial, so the spelling must be non-empty or substring throws.
           PInYinTools py = new PInYinTools();
      // 下面这一段是根据汉字取首字母

           String shouzimu = py.getSelling(mylist.get(position).get("top").toString()).substring(0,1).toUpperCase();

           if (shouzimu.equals(zimu)){
               uptextview.setText(mylist.get(position).get("top").toString());
               bottomtextview.setText(mylist.get(position).get("bottom").toString());
               linkman_paren_bg.setBackgroundResource(R.drawable.grid_bode_red);


           }else{

               uptextview.setText(mylist.get(position).get("top").toString());
               bottomtextview.setText(mylist.get(position).get("bottom").toString());
               linkman_paren_bg.setBackgroundResource(R.drawable.grid_bode);

           }

           return vview;

    }

}
