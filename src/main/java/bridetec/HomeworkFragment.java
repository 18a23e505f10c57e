/*
 * Builds the homework page: four parallel arrays of day, subject, type and comment become one map
 * per row, shown in homework_ListView through HomeworkFragmentAdpter. The list is filled in
 * onCreateView, before the view is returned to the pager.
 */
package bridetec;

import adpter.HomeworkFragmentAdpter;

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

public  class HomeworkFragment extends Fragment {
    private List<HashMap<String,String>> hwlist;
    private ListView hwlistview;
    private View vv;
    /**
     * Row i takes element i of hwdays, hwsubject, hwtype and hwvalues; all four arrays hold eight
     * entries.
     */
    private String[] hwdays={
            "10.5",
            "10.6",
            "10.7",
            "10.8",
            "10.9",
            "10.10",
            "10.11",
            "10.12"
    };
    private String[]hwsubject={
            "美术",
            "语文",
            "数学",
            "英语",
            "体育",
            "历史",
            "生物",
            "地理"
    };
    /**
     * Each type label already ends with its trailing colon inside the string.
     */
    private String[] hwtype={
            "暑假作业：",
            "课后作业：",
            "随堂小考：",
            "暑假作业：",
            "随堂小考：",
            "课后作业：",
            "随堂小考：",
            "课后作业："
    };
    private String[] hwvalues={
            "完成很好",
            "进步明显",
            "没有做完",
            "进步明显",
            "进步明显",
            "没有做完",
            "进步明显" ,
            "完成很好"

    };
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        vv=inflater.inflate(R.layout.homeworkfragment_layout,container,false);
        // Runs before returning vv because it looks the ListView up inside vv.
        initial();
        return vv;
    }
    private void initial(){
        hwlistview=vv.findViewById(R.id.homework_ListView);
        hwlist=new ArrayList<>();
        // The row count comes from hwdays.length; a shorter array among the other three would
        // throw ArrayIndexOutOfBoundsException.
        for (int i=0;i<hwdays.length;i++){
            HashMap<String,String> hwhamap=new HashMap<>();
            hwhamap.put("hwdays",hwdays[i]);
            hwhamap.put("hwsubject",hwsubject[i]);
            hwhamap.put("hwtype",hwtype[i]);
            hwhamap.put("hwvalues",hwvalues[i]);
            hwlist.add(hwhamap);
        }
        // The adapter is built after the loop with all eight maps, using the homeworlfragmen_item
        // row layout.
        HomeworkFragmentAdpter hwAdpter=new HomeworkFragmentAdpter(getActivity(),R.layout.homeworlfragmen_item,hwlist);
        hwlistview.setAdapter(hwAdpter);
    }
}
