/*
 * Lists names with a checkbox in one of two modes chosen by type. Type 0 shows listItem1 in layout
 * r1 and tracks checks in list1 and data1; any other type shows listItem2 in layout r2 and tracks
 * them in list2 and data2. A summary is the checked names joined in check order with no separator,
 * rebuilt on each change and shown in a toast. list3 collects data1 after each change, and the
 * getters hand out the live lists.
 */
package adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tools.Tools;

import dordanex.zhxy.com.dordanex.R;

public class MagAdapter extends BaseAdapter {
    View Lists ;
    private List<Map<String, Object>> listItem1;
    private List<Map<String, Object>> listItem2;
    /**
     * Row layout resources: r1 for type 0 and r2 for any other type; both must contain tev4, cBk2
     * and L89.
     */
    int r1, r2;
    Button button1;
    Button button2;
//自定义适配器

    private LayoutInflater listContainer;     //视图容器
    Tools tools = new Tools();
    public int id;
    private Context context;


    private TextView text1;

    private CheckBox checkBox1;

    TextView textview3;

    TextView view4;

    /**
     * Chosen at construction; 0 selects listItem1, and anything else selects listItem2.
     */
    int type;

    List<Boolean> mChecked;

    String rs = "";

    Mag2Adapter m = new Mag2Adapter();

    String rass = "";

    public int getId() {
        return id;
    }

    public String getRs() {
        return rs;
    }

    /**
     * Leaves both lists null, so getCount and getView need the full constructor.
     */
    public MagAdapter() {

    }

    /**
     * The getters return the live lists, so a caller sees later checks and unchecks without
     * calling again.
     */
    public List getList2() {
        return list2;
    }

    public List getList1() {
        return list1;
    }

    public CheckBox getCheckBox1() {
        return checkBox1;
    }

    public TextView getText1() {
        return text1;
    }

    ListView listView1;


    /**
     * Summaries rebuilt from list1 and list2 on every change.
     */
    String data1 = "";
    String data2 = "";
    String data3 = "";
    List list1 = new ArrayList();
    List list2 = new ArrayList();

    /**
     * History of data1 summaries, one entry added per checkbox change.
     */
    List list3 = new ArrayList();


    public MagAdapter(Context context, List<Map<String, Object>> listItem1, List<Map<String, Object>> listItem2, int r1, int r2, TextView view4, int type, Button button1, Button button2) {
        this.context = context;
        this.listContainer = LayoutInflater.from(context);   //创建视图容器
        this.listItem1 = listItem1;
        this.listItem2 = listItem2;
        this.type = type;
        this.r1 = r1;
        this.r2 = r2;
        this.button1 = button1;
        this.button2 = button2;
        this.view4 = view4;
    }

    /**
     * @see android.widget.ListAdapter#getCount()
     */
    public int getCount() {
        // The count always comes from listItem1, also for types other than 0, where rows read
        // listItem2 by the same position, so listItem2 needs at least that many entries.
        return listItem1.size();
    }

    /**
     * @see android.widget.ListAdapter#getItem(int)
     */
    public Object getItem(int position) {
        return listItem1.get(position);
    }

    /**
     * @see android.widget.ListAdapter#getItemId(int)
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * @see android.widget.ListAdapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        // type is read on each call, and a recycled view keeps the layout it was inflated with.
        if (type == 0) {
            ListItemView listItemView1;
            if (convertView == null) {
                listItemView1 = new ListItemView();
                // 获取布局文件的视图
                convertView = listContainer.inflate(r1, null);
                //获取布局中每个控件的对象
                listItemView1.textView1 = convertView.findViewById(R.id.tev4);
                listItemView1.selected = convertView.findViewById(R.id.cBk2);
                listItemView1.linearLayout1 = convertView.findViewById(R.id.L89);

                // These fields track only the last inflated row. The listener below goes on the
                // holder's own checkbox.
                text1 = listItemView1.textView1;
                checkBox1 = listItemView1.selected;

                // The holder rides in the view's tag, so a recycled row skips the findViewById
                // calls.
                convertView.setTag(listItemView1);
            } else {
                listItemView1 = (MagAdapter.ListItemView) convertView.getTag();
            }

            //设置每个控件的值
            listItemView1.textView1.setText((String) listItem1.get(position).get("namess1"));
            // The old listener is removed before setChecked, so restoring this row's state from
            // list1 does not fire the listener of the row the view showed before and change list1.
            listItemView1.selected.setOnCheckedChangeListener(null);
            listItemView1.selected.setChecked(list1.contains(listItem1.get(position).get("namess1")));

            // The listener captures the final position, so it always edits the name of the row
            // this view was last bound to.
            listItemView1.selected.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                                                          @Override
                                                          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                              if (isChecked) {
                                                                  list1.add(listItem1.get(position).get("namess1"));
                                                                  // The summary is rebuilt from list1 rather than
                                                                  // appended, so it matches list1's order: checking
                                                                  // "A" then "B" gives "AB".
                                                                  data1 = "";
                                                                  for (int i = 0; i < list1.size(); i++) {
                                                                      data1 += list1.get(i);
                                                                  }

                                                              } else {
                                                                  data1 = "";
                                                                  // Unchecking removes this row's name.
                                                                  list1.remove(listItem1.get(position).get("namess1"));
                                                                  for (int i = 0; i < list1.size(); i++) {
                                                                      data1 += list1.get(i);
                                                                  }

                                                              }
                                                              // Both check and uncheck add an entry: checking "A",
                                                              // checking "B", then unchecking "A" leaves list3
                                                              // holding "A", "AB", "B".
                                                              list3.add(data1);
                                                              Toast.makeText(context, data1, Toast.LENGTH_SHORT).show();

                                                          }
                                                      }
            );
        } else {
            // Any type other than 0 mirrors the branch above with listItem2, layout r2, list2 and
            // data2.
            ListItemView listItemView2;
            if (convertView == null) {
                listItemView2 = new ListItemView();
                // 获取布局文件的视图
                convertView = listContainer.inflate(r2, null);
                //获取布局中每个控件的对象
                listItemView2.textView1 = convertView.findViewById(R.id.tev4);
                listItemView2.selected = convertView.findViewById(R.id.cBk2);
                listItemView2.linearLayout1 = convertView.findViewById(R.id.L89);

                text1 = listItemView2.textView1;
                checkBox1 = listItemView2.selected;

                convertView.setTag(listItemView2);
            } else {
                listItemView2 = (MagAdapter.ListItemView) convertView.getTag();
            }

            //设置每个控件的值
            listItemView2.textView1.setText((String) listItem2.get(position).get("namess1"));
            listItemView2.selected.setOnCheckedChangeListener(null);
            // Checked state comes from list2, with the old listener taken off first as in the type
            // 0 branch.
            listItemView2.selected.setChecked(list2.contains(listItem2.get(position).get("namess1")));

            listItemView2.selected.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                                                          @Override
                                                          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                              if (isChecked) {
                                                                  // Each checked name is appended in check order, and
                                                                  // data2 is then rebuilt in full.
                                                                  list2.add(listItem2.get(position).get("namess1"));
                                                                  data2 = "";
                                                                  for (int i = 0; i < list2.size(); i++) {
                                                                      data2 += list2.get(i);
                                                                  }

                                                              } else {
                                                                  data2 = "";
                                                                  // remove(Object) drops only the first equal name, so
                                                                  // a name listed twice in listItem2 and checked twice
                                                                  // needs two unchecks to leave list2.
                                                                  list2.remove(listItem2.get(position).get("namess1"));
                                                                  for (int i = 0; i < list2.size(); i++) {
                                                                      data2 += list2.get(i);
                                                                  }

                                                              }
                                                              list3.add(data1);
                                                              // The toast shows the summary of list2.
                                                              Toast.makeText(context, data2, Toast.LENGTH_SHORT).show();

                                                          }
                                                      }
            );
        }

        return convertView;

    }


    /**
     * Row holder shared with Mag2Adapter and Mag3Adapter; its fields are public so those adapters
     * can fill it.
     */
    public final static class ListItemView {
        //自定义控件集合
        public LinearLayout linearLayout1;
        public CheckBox selected;
        public TextView textView1;


    }


    /**
     * Grows by one entry per checkbox change in either mode and is never cleared by this class.
     */
    public List getList3() {
        return list3;
    }
}
