/*
 * Shows a grid of per-subject results built from four parallel fixed arrays. Index i of each array
 * becomes one map, and the list of maps is handed to AnalysisFirstAdpter. The loop runs over
 * subject.length, so the other arrays must be at least that long.
 */
package melveno;

import adpter.AnalysisFirstAdpter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dordanex.zhxy.com.dordanex.R;

public class AnalysisFirstFragment extends Fragment {
    View vv = null;
    String[] subject = {"语文", "数学", "外语", "综合"};
    String[] Score = {"87分", "92分", "100分", "155分"};
    /**
     * Stored as strings under "upordown"; this fragment does not read them, so their meaning is
     * left to the adapter.
     */
    String[] upordown = {"0", "1", "0", "0"};
    String[] upordownnum = {"5", "10", "2", "6"};
    List<HashMap<String, String>> datalist;
    GridView allanalysisgv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vv = inflater.inflate(R.layout.analysis_viewpager_layout, container, false);
        // Runs after inflation because initview looks up the grid inside vv.
        initview();
        return vv;
    }

    private void initview() {
        allanalysisgv = vv.findViewById(R.id.myanansisi_gv);
        datalist = new ArrayList<>();
        // For example, i = 1 gives the map subject "数学", Score "92分", upordown "1" and upordownnum
        // "10".
        for (int i = 0; i < subject.length; i++) {
            HashMap<String, String> mymap = new HashMap<>();
            mymap.put("subject", subject[i]);
            mymap.put("Score", Score[i]);
            mymap.put("upordown", upordown[i]);
            mymap.put("upordownnum", upordownnum[i]);
            datalist.add(mymap);
        }
        AnalysisFirstAdpter myadpter = new AnalysisFirstAdpter(getContext(), datalist);
        allanalysisgv.setAdapter(myadpter);
    }
}
