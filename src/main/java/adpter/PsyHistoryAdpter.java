/*
 * Reuses the parent adapter's row inflation, holder caching and "value" binding, then fills a
 * second text field in each row. Rows come from the same list of maps, so a map without a "time"
 * entry shows that field empty.
 */
package adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import dordanex.zhxy.com.dordanex.R;

/**
 * Adapter for the list of past psychological tests. id is the row layout resource, which must
 * contain psyhistory_time_tv and value_tv; each row shows the map's "time" and "value" entries.
 */
public class PsyHistoryAdpter extends SchoolTimeAdpter {

    public PsyHistoryAdpter(Context context, int id, List<HashMap<String, String>> list) {
        super(context, id, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The parent call must come first, because it inflates or recycles the row and binds
        // value_tv. Only the time field is left to set here, and it is looked up on every call
        // rather than cached in the holder.
        view = super.getView(position, view, viewGroup);
        ((TextView) view.findViewById(R.id.psyhistory_time_tv)).setText(list.get(position).get("time"));
        return view;
    }
}
