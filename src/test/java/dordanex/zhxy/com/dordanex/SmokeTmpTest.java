package dordanex.zhxy.com.dordanex;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTmpTest {
    @Test
    public void all() throws Exception {
        Class<?>[] cs = {MainActivity.class, RegisterActivity.class, ChooseChildActivity.class, AddChildActivity.class, HomePage.class,
            InformationActivity.class, Linkman.class, bridetec.ArchvesViewPagerActivity.class, SchoolTimeTableActivity.class,
            ClassNoticeActivity.class, ClassPersonActivity.class, ParentChatActivity.class, ParentValueActivity.class,
            CameraActivity.class, ScaleImageFromSdcardActivity.class, AnalysisActivity.class, AnalysisTowActivity.class,
            SchoolNewsActivity.class, PsychtestActivity.class, PsychtestResultActivity.class, NewPsyActivity.class,
            HunmanFitActivity.class, HumFitTowActivity.class};
        StringBuilder sb = new StringBuilder();
        for (Class<?> c : cs) {
            try {
                Robolectric.buildActivity((Class<Activity>) c).setup().get();
            } catch (Throwable t) {
                sb.append(c.getSimpleName()).append(": ").append(t).append('\n');
                t.printStackTrace();
            }
        }
        if (sb.length() > 0) throw new AssertionError(sb.toString());
    }
}
