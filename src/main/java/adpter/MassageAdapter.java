/*
 * Builds a message list whose rows take one of three layouts. Rows with type RIGHT use
 * item_message with three texts and a read mark; a click turns the mark to "已读" and records
 * "isread" in that message's map. Other rows use item_messafe_zh when the "textView1" title is
 * "系统消息" or "校务通知", where clicking re_xinxi shows or hides re_tishi and slides line_centent, and
 * item_messafe2 otherwise. getItemViewType sorts rows the same way getView does, so a recycled
 * view always has the right layout.
 */
package adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import dordanex.zhxy.com.dordanex.R;

public class MassageAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * 自定义适配器
     */


    private Callback mCallback;
    private LayoutInflater listContainer;     //视图容器
    private Context context;
    /**
     * One code per message, read by position, so it needs at least as many entries as listItem.
     */
    private int[] type;

    TextView messageisread_tv;
    /**
     * Only RIGHT is compared against; any other value takes the title-based layouts.
     */
    final int RIGHT = 0;
    final int LEFT = 1;

    /**
     * 实例化 listContainer对象
     * @param context
     * @param listItem
     * @param type
     */
    public MassageAdapter(Context context, List<Map<String, Object>> listItem, int[] type) {
        this.context = context;
        listContainer = LayoutInflater.from(context);   //创建视图容器
        this.listItem = listItem;
        this.type = type;
    }

    /**
     * List数据
     */
    private List<Map<String, Object>> listItem;

    /**
     *
     * @see  获取listItem集合
     */
    @Override
    public int getCount() {
        // Row count follows listItem, and type is indexed by the same positions.
        return listItem.size();
    }

    /**
     * getItem always returns null and getItemId always 0, so callers must read messages from the
     * list they passed in.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each row reuses only a view of its own layout: RIGHT rows, "系统消息" and "校务通知" rows, and
     * the other rows.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (type[position] == RIGHT) {
            return 0;
        }
        Object title = listItem.get(position).get("textView1");
        // Only non-RIGHT rows reach this check, so their maps need a "textView1" entry; a RIGHT
        // row is type 0 whatever its title.
        return title.equals("系统消息") || title.equals("校务通知") ? 1 : 2;
    }

    /**
     *
     * @see  根据不同的type值添加不同的layout
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Same test as getItemViewType, so a view recycled into this branch was inflated from
        // item_message.
        if (type[position] == RIGHT) {
            MassageAdapter.ListItemView listItemView = null;
            if (convertView == null) {
                listItemView = new MassageAdapter.ListItemView();
                // 获取布局文件的视图
                convertView = listContainer.inflate(R.layout.item_message, null);
                // 获取控件对象
                listItemView.textView1 = convertView.findViewById(R.id.text1);
                listItemView.textView2 = convertView.findViewById(R.id.tex2);
                listItemView.textView3 = convertView.findViewById(R.id.text3);
                listItemView.isreadlayout = convertView.findViewById(R.id.message_read_layout);
                // The listener is attached once, at inflate. view.findViewById matches the clicked
                // layout itself; its tag is the shown message's position, whose map keeps the mark.
                listItemView.isreadlayout.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        listItem.get((Integer) view.getTag()).put("isread", true);
                        RelativeLayout myview = view.findViewById(R.id.message_read_layout);
                        myview.setBackgroundColor(Color.parseColor("#bfbfbf"));
                        // Keeps the label of the last clicked row.
                        messageisread_tv = view.findViewById(R.id.messageisread_tv);
                        messageisread_tv.setText("已读");
                    }
                });
                convertView.setTag(listItemView);
            } else {
                listItemView = (MassageAdapter.ListItemView) convertView.getTag();
            }
            // 设置文字
            listItemView.textView1.setText((String) listItem.get(position).get("textView1"));
            listItemView.textView2.setText((String) listItem.get(position).get("textView2"));

            listItemView.textView3.setText((String) listItem.get(position).get("textView3"));
            // A recycled view shows this message's own mark: grey "已读" once clicked, else "未读".
            boolean isread = Boolean.TRUE.equals(listItem.get(position).get("isread"));
            // The position is stored on the clickable layout on every bind, so the listener set at
            // inflate always marks the message now shown.
            listItemView.isreadlayout.setTag(position);
            listItemView.isreadlayout.setBackgroundColor(Color.parseColor(isread ? "#bfbfbf" : "#c0504d"));
            ((TextView) listItemView.isreadlayout.findViewById(R.id.messageisread_tv)).setText(isread ? "已读" : "未读");
        } else {

            // Both animations are loaded on every call, but only those loaded when a type 1 view
            // is inflated are captured by its click listener.
            Animation mHiddenAction = AnimationUtils.loadAnimation(context, R.anim.translate_left);
            Animation mVisiAction = AnimationUtils.loadAnimation(context, R.anim.translate_right);
            // fillAfter keeps line_centent where the animation ends instead of letting it snap
            // back.
            mHiddenAction.setFillAfter(true);
            mVisiAction.setFillAfter(true);

            MassageAdapter.ListItemView listItemView = null;
            if (convertView == null) {
                listItemView = new MassageAdapter.ListItemView();
                // 获取布局文件的视图
                if (getItemViewType(position) == 1) {
                    // Views of type 1 get the toggle panels and their listener; type 2 views get
                    // only the two texts.
                    convertView = listContainer.inflate(R.layout.item_messafe_zh, null);
                    listItemView.re_xinxi = convertView.findViewById(R.id.re_xinxi);
                    listItemView.re_tishi = convertView.findViewById(R.id.re_tishi);
                    listItemView.line_centent = convertView.findViewById(R.id.line_centent);
                    listItemView.line_zh_caidan = convertView.findViewById(R.id.line_zh_caidan);
                    // The anonymous listener needs a final reference to the holder it toggles.
                    final MassageAdapter.ListItemView finalListItemView = listItemView;
                    listItemView.re_xinxi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // If re_tishi is visible, it is hidden and translate_left plays; if it
                            // is gone, translate_right plays and it is shown; if it is INVISIBLE,
                            // neither branch runs and a click does nothing.
                            if (finalListItemView.re_tishi.getVisibility() == View.VISIBLE) {
                                finalListItemView.re_tishi.setVisibility(View.GONE);
                                finalListItemView.line_centent.startAnimation(mHiddenAction);
                            } else if (finalListItemView.re_tishi.getVisibility() == View.GONE){
                                finalListItemView.line_centent.startAnimation(mVisiAction);
                                finalListItemView.re_tishi.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    convertView = listContainer.inflate(R.layout.item_messafe2, null);
                }
                // 获取控件对象
                listItemView.textView1 = convertView.findViewById(R.id.text1);
                // textView2 is filled only for RIGHT rows, so these rows never read "textView2".
                listItemView.textView3 = convertView.findViewById(R.id.text3);

                convertView.setTag(listItemView);
            } else {
                listItemView = (MassageAdapter.ListItemView) convertView.getTag();
            }
            // 设置文字
            listItemView.textView1.setText((String) listItem.get(position).get("textView1"));

            listItemView.textView3.setText((String) listItem.get(position).get("textView3"));

        }

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view on to mCallback.
        mCallback.click(view);
    }

    boolean isVisiable = false;

    /**
     * Sets isVisiable and calls notifyDataSetChanged, so the list binds its rows again.
     */
    public void show() {
        isVisiable = true;
        notifyDataSetChanged();
    }

    /**
     * 回调接口类
     */
    public interface Callback {
        public void click(View v);

    }

    private GestureDetector detector;
    private class FlingListeber {
    }




    /**
     * 自定义控件集合
     */
    public final static class ListItemView {

        /**
         * Which fields are filled depends on the layout: RIGHT rows use textView1 to textView3 and
         * isreadlayout, type 1 rows add re_xinxi, re_tishi, line_centent and line_zh_caidan, and
         * type 2 rows use only textView1 and textView3.
         */
        public LinearLayout line_centent ;
        public LinearLayout line_zh_caidan ;
        public RelativeLayout re_jujue ;
        public RelativeLayout re_pz ;
        public TextView textView1;
        public static ImageView imageView4;
        public TextView textView2;
        public TextView textView3;
        RelativeLayout re_xinxi ;
        public RelativeLayout re_tishi ;
        FrameLayout  frameLayout ;
        RelativeLayout isreadlayout;
    }

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
}
