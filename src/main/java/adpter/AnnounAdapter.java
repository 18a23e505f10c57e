/*
 * Builds chat-style message rows from MsgEntity objects, with a sender block and a reply block
 * that are each hidden when their text is empty. A long press on either text opens a full-width
 * popup built from the delitem layout and centred over viewL, with Tools.bgf applied to the given
 * window; dismissing it calls Tools.unbgf. The popup's copy and delete rows only show a toast.
 * Each getView call inflates a new row and new popup content, so no views are reused.
 */
package adpter;

import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import tools.FaceConversionUtil;
import tools.MsgEntity;
import tools.Tools;

import dordanex.zhxy.com.dordanex.R;

public class AnnounAdapter extends BaseAdapter {
    Context context;//上下文界面
    List<MsgEntity>Itemdata;
    /**
     * viewL is the parent view that popups are shown over, and window is handed to Tools.bgf and
     * Tools.unbgf around each popup.
     */
    public AnnounAdapter(Context context, List<MsgEntity> list, View viewL,
            Window window) {
        this.context=context;
        this.Itemdata=list;
        this.viewL=viewL;
        this.window=window;
    }
    @Override
    public int getCount() {
        return Itemdata.size();
    }
    @Override
    public Object getItem(int position) {
        return Itemdata.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    View viewL;
    Window window;
    /**
     * Holds the most recently opened popup; each long press replaces it, and the dismiss listener
     * reads this field rather than a local variable.
     */
    PopupWindow pop;
    /**
     * line1 and line2 are reassigned on every getView, so they point to the menu rows of the last
     * row built; each row's click listeners are attached right after assignment, while they still
     * refer to that row's own popup content.
     */
    LinearLayout line1;
    LinearLayout line2;
    Tools tools = new Tools();
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgEntity  entity=Itemdata.get(position);
        //导入布局
        convertView=LayoutInflater.from(context).inflate(R.layout.msg_lt2, null);
        viewHode  viewHode1=new viewHode();
        viewHode1.textView2=convertView.findViewById(R.id.textView31);
        viewHode1.textView3=convertView.findViewById(R.id.textView70);
        viewHode1.textView2.setText(entity.getClassName1());
        viewHode1.textView3.setText(entity.getFromContent());
        viewHode1.textView6=convertView.findViewById(R.id.textView81);
        viewHode1.textView7=convertView.findViewById(R.id.textView85);
        viewHode1.textView8=convertView.findViewById(R.id.textView91);
        viewHode1.button2=convertView.findViewById(R.id.button88);
        viewHode1.textView6.setText(entity.getDate());
        try {
            // The reply goes through FaceConversionUtil only when its first character is "["; an
            // empty or null reply makes this line throw, the catch logs it, and textView7 stays
            // empty, so its block is hidden below.
            if(entity.getToContent().subSequence(0, 1).equals("[")){
                SpannableString  span= FaceConversionUtil.getInstace().getExpressionString(context, entity.getToContent());
                viewHode1.textView7.setText(span);
            }else{
                viewHode1.textView7.setText(entity.getToContent());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHode1.textView8.setText(entity.getConts());
        viewHode1.linearLayout1=convertView.findViewById(R.id.Lay1);
        viewHode1.linearLayout2=convertView.findViewById(R.id.Lay2);
        // A block is hidden when its text has length zero; for example, an empty from-content sets
        // Lay1 to GONE, so it takes up no space in the row.
        if(viewHode1.textView3.getText().equals("")||viewHode1.textView3.getText().length()<1){
            viewHode1.linearLayout1.setVisibility(View.GONE);
        }
        if(viewHode1.textView7.getText().equals("")||viewHode1.textView7.getText().length()<1){
            viewHode1.linearLayout2.setVisibility(View.GONE);
        }
        // One popup content view is inflated per row and shared by both long-press listeners of
        // that row.
        final View contView =LayoutInflater.from(context).inflate(R.layout.delitem, null);
        line1=contView.findViewById(R.id.lin1);
        line2=contView.findViewById(R.id.lin2);
        viewHode1.textView3.setOnLongClickListener(new View.OnLongClickListener() {
            //长按弹出删除框
            @Override
            public boolean onLongClick(View v) {
                pop =new PopupWindow(contView);
                //设置属性
                pop.setWidth(LayoutParams.MATCH_PARENT);
                pop.setHeight(LayoutParams.WRAP_CONTENT);
                // 使其聚集
                pop.setFocusable(true);
                // bgf runs before the popup is shown and unbgf runs in its dismiss listener, so
                // the two calls are paired for each popup that is shown and then dismissed.
                tools.bgf(window);
                // 显示框框的位置
                pop.showAtLocation(viewL, Gravity.CENTER, 0, 0);
                // 消失的监听
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    public void onDismiss() {
                        tools.unbgf(window);
                        pop.dismiss();
                    }
                });
                // Returning false reports the long press as not consumed, so any click handling on
                // the same view may still run.
                return false;
            }
        });

        // Follows the same popup flow as the sender text, but is triggered from the reply text and
        // uses the same contView.
        viewHode1.textView7.setOnLongClickListener(new View.OnLongClickListener() {
            //长按弹出删除框
            @Override
            public boolean onLongClick(View v) {
                pop =new PopupWindow(contView);
                //设置属性
                pop.setWidth(LayoutParams.MATCH_PARENT);
                pop.setHeight(LayoutParams.WRAP_CONTENT);
                // 使其聚集
                pop.setFocusable(true);
                tools.bgf(window);
                // 显示框框的位置
                pop.showAtLocation(viewL, Gravity.CENTER, 0, 0);
                // 消失的监听
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    public void onDismiss() {
                        tools.unbgf(window);
                        pop.dismiss();
                    }
                });
                return false;
            }
        });

        // The copy and delete rows only show toasts; neither changes Itemdata.
        line1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();

            }
        });
        line2.setOnClickListener(new View.OnClickListener() {
            //删除
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "删除", Toast.LENGTH_LONG).show();

            }
        });
        return  convertView;

    }



    class viewHode{
        TextView textView2;
        TextView textView3;
        TextView textView6;
        TextView textView7;
        TextView textView8;
        Button button2;
        LinearLayout linearLayout1;
        LinearLayout linearLayout2;

    }






}
