/*
 * Serves a caller-supplied list of fragments to a ViewPager, one page per entry in list order. The
 * list is public and shared with the caller, and getCount reads its current size.
 */
package adpter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class AnalysisViewPagerAdpter extends FragmentPagerAdapter {
    public  List<Fragment> itemfragmen;
    Context context;
    public AnalysisViewPagerAdpter(FragmentManager fm,List<Fragment>fragments){
        super(fm);
        itemfragmen=fragments;

    }
    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        return itemfragmen.get(position);

    }

    @Override
    public int getCount() {
        return itemfragmen.size();
    }
}
