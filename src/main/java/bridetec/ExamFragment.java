/*
 * Builds the exam page: seven parallel arrays are zipped into one map per exam and shown in
 * exam_ListView through ExamFragmentAdpter. The maps are built and the adapter set inside
 * onCreateView, so the list is ready before the pager shows the page.
 */
package bridetec;

import adpter.ExamFragmentAdpter;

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

public class ExamFragment extends Fragment {
    private List<HashMap<String,String>> examlist;
    private ListView examlistview;
    private View vv;
    /**
     * Row i is built from element i of all seven arrays; examDays.length decides how many rows
     * there are.
     */
    private String [] examDays={"10.5",
            "10.6",
            "10.7",
            "10.8",
            "10.9",
            "10.10",
            "10.11",
            "10.12"
    };
    private String [] examsubject={
            "语文",
            "数学",
            "数学",
            "英语",
            "语文",
            "历史",
            "生物",
            "地理"
    };
    private String [] examRange={
            "随堂测试",
            "第三单元",
            "随堂测试",
            "第三单元",
            "随堂测试",
            "第三单元",
            "第三单元",
            "随堂测试"
    };
    private String [] examtype={
            "班级考试",
            "年纪考试",
            "摸底考试",
            "期中考试",
            "班级考试",
            "班级考试",
            "年纪考试",
            "年纪考试"
    };
    private String [] examScore={
            "98分",
            "89分",
            "78分",
            "80分",
            "99分",
            "89分",
            "91分",
            "75分"
    };
    /**
     * Values are the strings "1" or "0"; they are stored under the key upordown and passed to the
     * adapter unchanged.
     */
    private String[] examupordown={
            "1",
            "0",
            "1",
            "0",
            "0",
            "0",
            "1",
            "1"
    };
    /**
     * Digit strings stored under examstate and passed to the adapter as text, not parsed here.
     */
    private String [] examstate={
            "1",
            "6",
            "5",
            "3",
            "6",
            "8",
            "5",
            "2"
    };
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        vv=inflater.inflate(R.layout.examfragment_layout,container,false);
        init();
        return vv;
    }
    private void init(){
        examlistview=vv.findViewById(R.id.exam_ListView);
        examlist=new ArrayList<>();
        // If any other array were shorter than examDays, indexing it would throw
        // ArrayIndexOutOfBoundsException.
        for (int i=0;i<examDays.length;i++){
            HashMap<String,String> examhamap=new HashMap<>();
            examhamap.put("examDays",examDays[i]);
            examhamap.put("examsubject",examsubject[i]);
            examhamap.put("examRange",examRange[i]);
            examhamap.put("examtype",examtype[i]);
            examhamap.put("examScore",examScore[i]);
            // The map key is upordown, not the field name examupordown.
            examhamap.put("upordown",examupordown[i]);
            examhamap.put("examstate",examstate[i]);
            examlist.add(examhamap);
        }
        // Set once after the loop, so the adapter receives all eight maps, using the
        // examfragmen_item row layout.
        ExamFragmentAdpter examAdpter = new ExamFragmentAdpter(getActivity(),R.layout.examfragmen_item,examlist);
        examlistview.setAdapter(examAdpter);
    }
}
