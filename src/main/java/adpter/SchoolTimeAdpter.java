/*
 * Backs a list or drop-down with a list of string maps, one row per map, and binds one text field
 * per row. The row layout is whatever resource is passed at construction. The list is kept by
 * reference, so the caller's later edits show once the adapter is notified. Subclasses reach the
 * same list through the protected field to bind more fields.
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

/**
 * Adapter for the subject drop-down of the timetable popup. id is the row layout resource, which
 * must contain value_tv; each row shows the map's "value" entry.
 */
public class SchoolTimeAdpter extends BaseAdapter {
    private Context context;
    private int id;
    /**
     * Not copied, and read on every getCount and getView call, so it must not be null.
     */
    protected List<HashMap<String, String>> list;

    public SchoolTimeAdpter(Context context, int id, List<HashMap<String, String>> list) {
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
        // The position doubles as the row id, so an id no longer names the same map once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent twice.
            view = LayoutInflater.from(context).inflate(id, viewGroup, false);
        }
        // The holder in the tag saves the lookup when the list hands back a recycled row.
        Myview myview = (Myview) view.getTag();
        if (myview == null) {
            myview = new Myview();
            myview.value = view.findViewById(R.id.value_tv);
            view.setTag(myview);
        }
        // A missing "value" entry shows an empty row rather than throwing.
        myview.value.setText(list.get(position).get("value"));
        return view;
    }

    /**
     * Holder kept in the row's tag. It caches only value_tv; fields bound by subclasses are not
     * cached in it.
     */
    class Myview {
        TextView value;
    }
}
