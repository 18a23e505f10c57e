/*
 * Lists the names in listItem1, one row each, and turns a row click into a second list. The
 * clicked name is kept in data and shown in a toast, and a new Mag3Adapter is set on the ListView
 * listx2 inside view2. Which names that list shows depends on the row's position, and the clicked
 * name goes along as the prefix of the Mag3Adapter's summary. view4 and both buttons are only
 * passed through.
 */
package adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dordanex.zhxy.com.dordanex.R;

public class Mag2Adapter extends BaseAdapter {


    //自定义适配器
    private List<Map<String, Object>> listItem;
    private LayoutInflater listContainer;     //视图容器
    private Context context;
    int id ;
    int r;
    private TextView text1 ;
    private CheckBox checkBox1;
    String data1 = "";
    TextView view4 ;
    public LinearLayout linearLayout2;
    public List<Map<String, Object>> itemdata3;
    public List<Map<String, Object>> itemdata4;
    int r2;
    /**
     * Name sources for itemdata4 (two names) and itemdata3 (four names), rebuilt in getView.
     */
    String[] namesss5 = new String[]{"一班","二班"};
    String[] namesss4 = new String[]{"一班","二班","三班","四班"};
    List<Boolean> mChecked;
    private List<Map<String, Object>> listItem2;
    private List<Map<String, Object>> listItem1;
    int r1;

    View view2 ;

    Button button1 ;
    Button button2 ;
    ListView listView6;


    /**
     * Name of the most recently clicked row; empty until a click.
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
    List list = new ArrayList();

    /**
     * Sets no lists, so getCount, getItem and getView need an instance made with the full
     * constructor.
     */
    public Mag2Adapter(){

    }

    /**
     * r1 is the row layout here; r2 is handed to each Mag3Adapter as its row layout, and views
     * must contain the ListView listx2.
     */
    public Mag2Adapter(Context context, List<Map<String, Object>> listItem1, List<Map<String, Object>> listItem2, int r1, int r2,TextView view4, View views,Button button1,Button button2) {
        this.context = context;
        listContainer = LayoutInflater.from(context);   //创建视图容器
        this.listItem1 = listItem1 ;
        this.listItem2 = listItem2 ;
        this.r1=r1;
        this.r2=r2;
        this.view4 = view4 ;
        this.view2 = views ;
        this.button1 = button1 ;
        this.button2 = button2 ;
    }

    /**
     *
     * @see android.widget.ListAdapter#getCount()
     */
    public int getCount() {
        return listItem1.size();
    }

    /**
     *
     * @see android.widget.ListAdapter#getItem(int)
     */
    public Object getItem(int position) {
        return listItem1.get(position);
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
        // Both lists are built afresh on every call, each map holding one name under "namess1",
        // the key Mag3Adapter reads.
        itemdata3 = new ArrayList<Map<String, Object>>();
        for(int i=0;i<namesss4.length;i++){

            Map<String, Object> map3 = new HashMap<String, Object>();

            map3.put("namess1", namesss4[i]);


            itemdata3.add(map3);

        }
        itemdata4 = new ArrayList<Map<String, Object>>();
        for(int i=0;i<namesss5.length;i++){

            Map<String, Object> map4 = new HashMap<String, Object>();

            map4.put("namess1", namesss5[i]);


            itemdata4.add(map4);

        }
               // The holder type comes from MagAdapter and carries the same three view fields, so
               // layout r1 needs tev4, cBk2 and Ls98.
               MagAdapter.ListItemView listItemView = null;
               if (convertView == null) {
                  listItemView = new MagAdapter.ListItemView();
                  // 获取布局文件的视图
                  convertView = listContainer.inflate(r1, null);
                  //获取布局中每个控件的对象
                  listItemView.textView1 = convertView.findViewById(R.id.tev4);
                  listItemView.selected = convertView.findViewById(R.id.cBk2);
                   listItemView.linearLayout1 = convertView.findViewById(R.id.Ls98);
                   // These fields follow only the last inflated row, not the row now shown.
                   text1 = listItemView.textView1;
                   checkBox1 = listItemView.selected;
                   linearLayout2= listItemView.linearLayout1 ;
                  //设置控件集到convertView
                  convertView.setTag(listItemView);
      } else {
                  listItemView = (MagAdapter.ListItemView)convertView.getTag();
      }

      //设置每个控件的值
            listItemView.textView1.setText((String)listItem1.get(position).get("namess1"));
//添加点击监听
        listItemView.linearLayout1.setOnClickListener(new View.OnClickListener() {
            // A view keeps one click listener, so a recycled row's earlier listener is replaced
            // and the click always reports this position.
            @Override
            public void onClick(View v) {
                data = (String) listItem1.get(position).get("namess1");
                Toast.makeText(context,data,Toast.LENGTH_SHORT).show();

      // The three ranges split all non-negative positions: 0 to 2 show listItem2, 3 and 4 the four
      // names of itemdata3, and 5 onward the two names of itemdata4; position 4, for example, gets
      // four names.
      if ( 2 >= position && position >= 0 ) {

          ListView listView2 = view2.findViewById(R.id.listx2);
          // Each click makes a fresh Mag3Adapter, so its checked names start empty for every newly
          // clicked row.
          Mag3Adapter m = new Mag3Adapter(context, listItem2, r2,view4,data,button1,button2);
          listView2.setAdapter(m);

      }
      if ( 4 >= position  && position >=3){
          ListView listView2 = view2.findViewById(R.id.listx2);
          Mag3Adapter m = new Mag3Adapter(context,itemdata3,r2,view4,data,button1,button2);
          listView2.setAdapter(m);

      }
      if ( position >=5) {

          ListView listView2 = view2.findViewById(R.id.listx2);
          Mag3Adapter m = new Mag3Adapter(context, itemdata4, r2, view4,data,button1,button2);
          listView2.setAdapter(m);
      }
            }

        });
       return convertView;
                }

    public final static class ListItemView {
        //自定义控件集合

        public LinearLayout linearLayout1;

        public CheckBox selected;
        public TextView textView1;

    }


    public String msg1(){


        return rass;
    }


    String rass = "";

}
