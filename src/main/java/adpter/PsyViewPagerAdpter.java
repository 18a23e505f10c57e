/*
 * Pages through question views that the caller supplies already built, instead of inflating them
 * here. The page at position i fills one question and four answer TextViews from the map at index
 * i of dataItems. getCount checks only viewItems, so dataItems needs at least as many entries.
 */
package adpter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import dordanex.zhxy.com.dordanex.R;

public class PsyViewPagerAdpter extends PagerAdapter {
    private Context context;
    private ViewHolder holder;
    List<View> viewItems;
    List<HashMap<String, String>> dataItems;

    public PsyViewPagerAdpter(Context context, List<View> viewItems, List<HashMap<String, String>> dataItems) {
        this.context = context;
        this.viewItems = viewItems;
        this.dataItems = dataItems;

    }

    @Override
    public int getCount() {
        // A null view list yields zero pages instead of a NullPointerException.
        return viewItems == null ? 0 : viewItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the same view instance, which stays in viewItems and can be filled and added
        // again later.
        container.removeView(viewItems.get(position));
    }

    View convertView;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new holder is built on every call, so the holder and convertView fields keep only the
        // last page instantiated.
        holder = new ViewHolder();
        convertView = viewItems.get(position);
        holder.question = convertView.findViewById(R.id.quetions_tv);
        holder.answera = convertView.findViewById(R.id.anwser_a);
        holder.answerb = convertView.findViewById(R.id.anwser_b);
        holder.answerc = convertView.findViewById(R.id.anwser_c);
        holder.answerd = convertView.findViewById(R.id.anwser_d);
        // Keys are read exactly as spelled, such as "anwsera"; a missing key returns null and
        // toString then throws.
        holder.question.setText(dataItems.get(position).get("question").toString());
        holder.answera.setText(dataItems.get(position).get("anwsera").toString());
        holder.answerb.setText(dataItems.get(position).get("anwserb").toString());
        holder.answerc.setText(dataItems.get(position).get("anwserc").toString());
        holder.answerd.setText(dataItems.get(position).get("anwserd").toString());
        // The view is added before it is returned, so isViewFromObject can match it to the
        // returned key.
        container.addView(viewItems.get(position));
        return viewItems.get(position);
    }


    class ViewHolder {
        TextView question;
        TextView answera;
        TextView answerb;
        TextView answerc;
        TextView answerd;
    }

}
