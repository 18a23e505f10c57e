/*
 * Builds one grid cell per contact map, showing the "stuname" value above the "parents" value. A
 * cell gets a different background when the upper-cased first letter of PInYinTools.getSelling on
 * its name equals the public zimu field. zimu is read inside getView, so a new value shows only
 * once the cells are drawn again.
 */
package adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import tools.PInYinTools;

import dordanex.zhxy.com.dordanex.R;

public class ParentValueAdpter extends BaseAdapter {
    Context context;
    List<Map<String, String>> items;
    /**
     * Compared with equals against each computed initial; while it is null no cell matches, and
     * every cell gets the plain grid_bode background.
     */
    public String zimu;

    public ParentValueAdpter(Context context, List<Map<String, String>> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so a new linkman_gv_item layout is inflated on every call.
        View view = LayoutInflater.from(context).inflate(R.layout.linkman_gv_item, parent, false);
        TextView uptextview = view.findViewById(R.id.up_tv);
        TextView bottomtextview = view.findViewById(R.id.down_tv);
        LinearLayout linkman_paren_bg = view.findViewById(R.id.linkman_paren_bg);

        PInYinTools py = new PInYinTools();
        // highlight entries whose pinyin initial matches the selected letter
        String shouzimu = py.getSelling(items.get(position).get("stuname").toString()).substring(0, 1).toUpperCase();
        // Both branches set the same two texts; only the background resource differs.
        if (shouzimu.equals(zimu)) {
            uptextview.setText(items.get(position).get("stuname").toString());
            bottomtextview.setText(items.get(position).get("parents").toString());
            linkman_paren_bg.setBackgroundResource(R.drawable.grid_bode_red);
        } else {
            uptextview.setText(items.get(position).get("stuname").toString());
            bottomtextview.setText(items.get(position).get("parents").toString());
            linkman_paren_bg.setBackgroundResource(R.drawable.grid_bode);
        }
        return view;
    }
}
