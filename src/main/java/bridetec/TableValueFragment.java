/*
 * Builds the timetable page: three parallel arrays of day, subject and note become one map per
 * row, shown in tablevalue_ListView through TableValuesAdpter. The list is filled in onCreateView,
 * before the view is returned to the pager.
 */
package bridetec;

import adpter.TableValuesAdpter;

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

/**
 * 课程表fragment
 */
public class TableValueFragment extends Fragment{
    private View vv;
    private ListView tablevalue_lv;
    String[] days = {"10.5",
            "10.6",
            "10.7",
            "10.8",
            "10.9",
            "10.10",
            "10.11",
            "10.12"};
    String[] Subject = {
            "美术",
            "语文",
            "数学",
            "英语",
            "体育",
            "历史",
            "生物",
            "地理" };
    /**
     * Entries 2 and 4 to 7 hold only spaces rather than being empty or null, so every row still
     * gets a non-null note value.
     */
    String[] Subjectvalue={
            "请带画板",
            "诗歌朗诵",
            " ",
            "口语练习",
            "  ",
            "  ",
            "  ",
            "  "
    };

    private List<HashMap<String,String>> tablevaluelist;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        vv=inflater.inflate(R.layout.tablefragment_layout,container,false);
        initview();
        return vv;
    }
    private void initview(){
        tablevalue_lv=vv.findViewById(R.id.tablevalue_ListView);
        tablevaluelist=new ArrayList<>();
        // Row count comes from days.length; Subject and Subjectvalue must hold at least as many
        // entries.
        for (int i=0;i<days.length;i++){
            HashMap<String,String> hamap=new HashMap<>();
            // Keys are days, Subject and Subjectvalue, one map per row.
            hamap.put("days",days[i]);
            hamap.put("Subject",Subject[i]);
            hamap.put("Subjectvalue",Subjectvalue[i]);
            tablevaluelist.add(hamap);
        }
        // The adapter is set once after all eight maps are added, using the tablevalues_item row
        // layout.
        TableValuesAdpter tableadpter=new TableValuesAdpter(getActivity(),R.layout.tablevalues_item,tablevaluelist);
        tablevalue_lv.setAdapter(tableadpter);

    }
}
