/*
 * Shows each name from listItem with a checkbox and keeps the checked names in list, in the order
 * they were checked. Each change rebuilds data by joining those names with no separator, puts
 * data1 in front, writes the result to view4 and shows it in a toast. Recycled rows take their
 * checked state from list, so what is checked survives scrolling.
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
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tools.Tools;

import dordanex.zhxy.com.dordanex.R;

public class Mag3Adapter extends BaseAdapter {


    //自定义适配器
    private List<Map<String, Object>> listItem;
    private LayoutInflater listContainer;     //视图容器
    private Context context;
    int id ;
    private TextView text1 ;
    private CheckBox checkBox1;
    /**
     * Prefix set by the seven-argument constructor; Mag2Adapter passes the name of the row clicked
     * there.
     */
    String data1;
    TextView view4 ;

    List<Boolean> mChecked;

    int r;

    /**
     * Returns the joined checked names without the data1 prefix.
     */
    public String getData() {
        return data;
    }

    public CheckBox getCheckBox1() {
        return checkBox1;
    }

    public TextView getText1() {
        return text1;
    }

    String data = "";
    String data4 = "";
    /**
     * Checked names, one list shared by the whole adapter, so it does not depend on which row view
     * shows a name.
     */
    List list = new ArrayList();

    Button button1,button2;
    Tools tools = new Tools();

    public Mag3Adapter() {

    }


    /**
     * r is the row layout and must contain tev4 and cBk2; view4 receives the summary text.
     */
    public Mag3Adapter(Context context, List<Map<String, Object>> listItem, int r,TextView view4,String data1,Button button1,Button button2) {
        this.context = context;
        listContainer = LayoutInflater.from(context);   //创建视图容器
        this.listItem = listItem;
        this.r = r;
        this.view4 = view4 ;
        this.data1 = data1 ;
        this.button1 = button1 ;
        this.button2 = button2 ;
    }
    /**
     * Leaves data1 and both buttons unset.
     */
    public Mag3Adapter(Context context, List<Map<String, Object>> listItem, int r,TextView view4){
        this.context = context;
        listContainer = LayoutInflater.from(context);   //创建视图容器
        this.listItem = listItem;
        this.r = r;
        this.view4 = view4 ;
    }

    /**
     *
     * @see android.widget.ListAdapter#getCount()
     */
    public int getCount() {
        return listItem.size();
    }

    /**
     *
     * @see android.widget.ListAdapter#getItem(int)
     */
    public Object getItem(int position) {
        return listItem.get(position);
    }

    /**
     *
     * @see android.widget.ListAdapter#getItemId(int)
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     *
     * @see android.widget.ListAdapter#getView(int, android.view.View,
     *      android.view.ViewGroup)
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Borrows MagAdapter's holder; only textView1 and selected are filled, and linearLayout1
        // stays null.
        MagAdapter.ListItemView listItemView = null;
        if (convertView == null) {
            listItemView = new MagAdapter.ListItemView();
            // 获取布局文件的视图
            convertView = listContainer.inflate(r, null);
            //获取布局中每个控件的对象
            listItemView.textView1 = convertView.findViewById(R.id.tev4);
            listItemView.selected = convertView.findViewById(R.id.cBk2);

            // The fields are updated only when a row is inflated, so they hold the last inflated
            // row; the listener below goes on the shown row's own checkbox.
            text1 = listItemView.textView1;
            checkBox1 = listItemView.selected;
            //设置控件集到convertView
            convertView.setTag(listItemView);
        } else {
            // A recycled row keeps its holder in the tag set when it was inflated.
            listItemView = (MagAdapter.ListItemView)convertView.getTag();
        }

        //设置每个控件的值
        listItemView.textView1.setText((String)listItem.get(position).get("namess1"));
        // A recycled row shows whether this row's name is checked; its old listener is taken off
        // first so that the old row hears nothing.
        listItemView.selected.setOnCheckedChangeListener(null);
        listItemView.selected.setChecked(list.contains(listItem.get(position).get("namess1")));

//添加监听，也就是复选框check
        listItemView.selected.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                                                                 // The final position is captured, so a change always
                                                                 // refers to the row this view was last bound to.
                                                                 @Override
                                                                 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                                     // The whole string is rebuilt from list instead of
                                                                     // appended, so it always matches list's order.
                                                                     if(isChecked){
                                                                         list.add(listItem.get(position).get("namess1"));
                                                                         data = "";
                                                                         for(int i=0;i<list.size();i++){
                                                                         data = data + list.get(i);
                                                                         }

                                                                     }else{
                                                                         // On uncheck, this row's name is dropped and data is
                                                                         // rebuilt from what remains.
                                                                         data = "";
                                                                         // With a raw List and an Object argument,
                                                                         // remove(Object) is chosen and drops the first equal
                                                                         // name; if listItem holds the same name twice,
                                                                         // checking both adds it twice and one uncheck
                                                                         // removes one copy.
                                                                         list.remove(listItem.get(position).get("namess1"));
                                                                         for(int i=0;i<list.size();i++){
                                                                         data = data + list.get(i);
                                                                         }

                                                                     }
                                                                     // For example, with data1 "A", checking "一班" then
                                                                     // "三班" gives "A一班三班", and unchecking "一班" then gives
                                                                     // "A三班".
                                                                     data4 = data1 + data;
                                                                     // view4 belongs to the caller, so each change
                                                                     // overwrites whatever it showed.
                                                                     view4.setText(data4);
                                                                     Toast.makeText(context, data4, Toast.LENGTH_SHORT).show();
                                                                 }
                                                                 });

        return convertView;
    }

    /**
     * Same shape as MagAdapter.ListItemView, without the layout field.
     */
    public final static class ListItemView {
        //自定义控件集合

        public CheckBox selected;
        public TextView textView1;



    }


    public String msg1(){


        return rass;
    }


    String rass = "";

}
