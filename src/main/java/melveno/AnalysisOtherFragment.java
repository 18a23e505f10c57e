/*
 * Builds a two-tab panel in which the exam and homework TextViews act as tabs. Clicking a tab
 * enlarges its text, swaps the backgrounds of both tabs, shows its own layout, hides the other and
 * replaces the summary and comment texts with fixed strings. At creation only the texts are set to
 * the exam content. Tab sizes, backgrounds and layout visibility keep the layout file's defaults
 * until the first click.
 */
package melveno;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dordanex.zhxy.com.dordanex.R;

public class AnalysisOtherFragment extends Fragment {
    @SuppressLint("ValidFragment")
    View vv;
    TextView pingyu;
    TextView zonghe_time;
    TextView exam;
    TextView homework;
    LinearLayout exam_layout;
    LinearLayout homework_layout;
    String value = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vv = inflater.inflate(R.layout.analysis_vp_other_layout, container, false);
        initview();
        return vv;
    }

    private void initview() {
        zonghe_time = vv.findViewById(R.id.zonghe_time);
        pingyu = vv.findViewById(R.id.pingyu);
        exam_layout = vv.findViewById(R.id.exam_layout);
        homework_layout = vv.findViewById(R.id.homework_layout);
        exam = vv.findViewById(R.id.exam_tvv);
        homework = vv.findViewById(R.id.homework_tvv);
        // These are the same strings the exam click sets, so the opening text matches the exam
        // tab.
        zonghe_time.setText("最近7次考试在第2名到第17名之间浮动");
        pingyu.setText("数学成绩波动情况较本班同学高出33%，成绩相对不稳定。\n相较该生其他科目，数学成绩最为薄弱");
        exam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected tab gets size 20 and the other gets 18; setTextSize with one
                // argument uses sp units.
                exam.setTextSize(20);
                // The exam-selected state uses examrund_line and examrund_line_r_b. The homework
                // click uses a different pair of drawables, so each state sets both tabs'
                // backgrounds.
                exam.setBackgroundResource(R.drawable.examrund_line);
                homework.setBackgroundResource(R.drawable.examrund_line_r_b);
                homework.setTextSize(18);
                exam_layout.setVisibility(View.VISIBLE);
                // GONE, rather than INVISIBLE, also removes the hidden layout's space, so only one
                // of the two layouts takes room.
                homework_layout.setVisibility(View.GONE);
                zonghe_time.setText("最近7次考试在第2名到第17名之间浮动");
                pingyu.setText("数学成绩波动情况较本班同学高出33%，成绩相对不稳定。\n相较该生其他科目，数学成绩最为薄弱");
            }
        });
        homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exam.setTextSize(18);
                homework.setTextSize(20);
                // Both backgrounds are reset here, because the exam click replaced both of them.
                exam.setBackgroundResource(R.drawable.exam_bg_black);
                homework.setBackgroundResource(R.drawable.homew_bg_red);
                exam_layout.setVisibility(View.GONE);
                // This mirrors the exam click with the two visibilities swapped, so exactly one
                // layout is visible after any click.
                homework_layout.setVisibility(View.VISIBLE);
                zonghe_time.setText("最近10次作业被点评2.17日至10.12日");
                pingyu.setText("数学作业完成情况相对本班其他20%同学 完成较平稳。");
            }
        });
    }
}
