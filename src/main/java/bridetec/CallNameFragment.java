/*
 * Builds the roll-call page: three parallel arrays of day, subject and status are zipped into one
 * map per row and shown in callname_ListView through CallNameFragmentAdpter. The list is built in
 * onCreateView, so it is rebuilt whenever the pager recreates this fragment's view.
 */
package bridetec;

import adpter.CallNameFragmentAdpter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dordanex.zhxy.com.dordanex.R;

public class CallNameFragment extends Fragment {
    private List<HashMap<String,String>> cnlist;
    private ListView cnlistview;
    private View vv;
    /**
     * Row i takes element i of cndays, cnSubject and cnstate; the loop runs over cndays.length, so
     * the other two arrays need at least that many entries.
     */
    private String[] cndays={
            "10.5",
            "10.6",
            "10.7",
            "10.8",
            "10.9",
            "10.10",
            "10.11",
            "10.12"
    };
    private String[] cnSubject={
            "美术",
            "语文",
            "数学",
            "英语",
            "体育",
            "历史",
            "生物",
            "地理"
    };
    private   String[] cnstate={
            "正常",
            "缺课",
            "缺课",
            "正常",
            "正常",
            "正常",
            "正常",
            "正常"
    };
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the ViewPager adds the returned view itself.
        vv=inflater.inflate(R.layout.callnamefragment_layout,container,false);
        init();
        return vv;
    }
    private void init(){
        cnlistview=vv.findViewById(R.id.callname_ListView);
        cnlist=new ArrayList<>();
        // Each map uses the keys cndays, cnSubject and cnstate for one row.
        for (int i=0;i<cndays.length;i++){
            HashMap<String,String> cnhamap=new HashMap<>();
            cnhamap.put("cndays",cndays[i]);
            cnhamap.put("cnSubject",cnSubject[i]);
            cnhamap.put("cnstate",cnstate[i]);
            cnlist.add(cnhamap);
            // A new adapter is built and set on every pass, each wrapping the same cnlist, so
            // after the eighth pass the list shows all eight rows.
            CallNameFragmentAdpter cnAdpter=new CallNameFragmentAdpter(getActivity(),R.layout.callnamefragment_item,cnlist);
            cnlistview.setAdapter(cnAdpter);
        }
    }
}
