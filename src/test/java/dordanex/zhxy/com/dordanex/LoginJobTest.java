package dordanex.zhxy.com.dordanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tV6)).getText().toString();
    }

    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loginChecksPhoneAndPasswordThenOpensHomePage() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.phone_edit);
        EditText pwd = a.findViewById(R.id.pwd_edit);
        View login = a.findViewById(R.id.login);
        View clear1 = a.findViewById(R.id.qingkong1);
        View clear2 = a.findViewById(R.id.qingkong2);

        pwd.setText("abc123");
        login.performClick();
        assertEquals("请填写注册手机号。", toast());
        phone.setText("12345");
        assertEquals(View.VISIBLE, clear1.getVisibility());
        login.performClick();
        assertEquals("请填写正确的手机号码。", toast());
        assertEquals("", phone.getText().toString());

        phone.setText("13812345678");
        assertEquals(View.VISIBLE, clear2.getVisibility());
        clear2.performClick();
        assertEquals("", pwd.getText().toString());
        assertEquals(View.INVISIBLE, clear2.getVisibility());
        login.performClick();
        assertEquals("请输入密码。", toast());
        pwd.setText("ab");
        login.performClick();
        assertEquals("密码格式不正确。", toast());
        assertEquals("", pwd.getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());

        pwd.setText("abc123");
        login.performClick();
        assertEquals("验证中，请稍后......", toast());
        assertEquals(HomePage.class.getName(), next(a));

        clear1.performClick();
        assertEquals("", phone.getText().toString());
        assertEquals(View.INVISIBLE, clear1.getVisibility());
        a.findViewById(R.id.zc).performClick();
        assertEquals(RegisterActivity.class.getName(), next(a));
    }
}
