/*
 * A list adapter whose row layout resource is passed in as id. Row views are recycled, and their
 * three TextViews are cached in a Myview tag, so findViewById runs once per row view. Each row
 * shows the "days", "Subject" and "Subjectvalue" entries of its map.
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

public class TableValuesAdpter extends BaseAdapter {
    private Context context;
    /**
     * The layout must contain tablevaluesday_text, subject_tv and tablebalues_tv, or the cached
     * TextViews are null and setText throws.
     */
    private int id;
    private List<HashMap<String, String>> list;

    public TableValuesAdpter(Context context, int id, List<HashMap<String, String>> list) {
        this.context = context;
        this.id = id;
        this.list = list;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(id, viewGroup, false);
        }
        // A freshly inflated view has no tag yet; a recycled one already carries its Myview.
        Myview myview = (Myview) view.getTag();
        if (myview == null) {
            myview = new Myview();
            myview.daytext = view.findViewById(R.id.tablevaluesday_text);
            myview.subject = view.findViewById(R.id.subject_tv);
            myview.subjectvalues = view.findViewById(R.id.tablebalues_tv);
            view.setTag(myview);
        }
        // Keys are case-sensitive ("days" but "Subject"); a missing key gives null, and toString
        // throws.
        myview.daytext.setText(list.get(position).get("days").toString());
        myview.subject.setText(list.get(position).get("Subject").toString());
        myview.subjectvalues.setText(list.get(position).get("Subjectvalue").toString());
        return view;
    }

    class Myview {
        TextView daytext;
        TextView subject;
        TextView subjectvalues;
    }
}
