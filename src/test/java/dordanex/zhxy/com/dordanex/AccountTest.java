/*
 * Robolectric tests of the account flow: login and register validate their fields in a fixed order
 * and report the first problem in a custom toast, clearing a field whose format is wrong and
 * starting no activity until all checks pass. Success moves on through HomePage,
 * ChooseChildActivity, AddChildActivity and the talent-match screens, and back buttons finish
 * their screen.
 */
package dordanex.zhxy.com.dordanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The toast uses its own layout, so its text is read from the tV6 view rather than the toast's
     * plain text.
     */
    private static String toastAfter(View button) {
        button.performClick();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tV6)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next activity
     * started after the last one read.
     */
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

        // The password is filled first so the empty phone is the only problem; the phone is
        // checked before the password.
        pwd.setText("abc123");
        assertEquals("请填写注册手机号。", toastAfter(login));
        phone.setText("12345");
        // The phone clear button shows as soon as the field has text.
        assertEquals(View.VISIBLE, clear1.getVisibility());
        // Five digits are rejected as a phone number and the field is emptied, so the next check
        // starts from a blank phone.
        assertEquals("请填写正确的手机号码。", toastAfter(login));
        assertEquals("", phone.getText().toString());

        phone.setText("13812345678");
        // clear2 belongs to the password, visible because the password still holds abc123.
        assertEquals(View.VISIBLE, clear2.getVisibility());
        clear2.performClick();
        assertEquals("", pwd.getText().toString());
        assertEquals(View.INVISIBLE, clear2.getVisibility());
        assertEquals("请输入密码。", toastAfter(login));
        // A two-character password fails the format check and, like the phone, the field is
        // cleared.
        pwd.setText("ab");
        assertEquals("密码格式不正确。", toastAfter(login));
        assertEquals("", pwd.getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());

        // An eleven-digit number with a six-character password passes, shows the verifying toast
        // and opens HomePage.
        pwd.setText("abc123");
        assertEquals("验证中，请稍后......", toastAfter(login));
        assertEquals(HomePage.class.getName(), next(a));

        clear1.performClick();
        assertEquals("", phone.getText().toString());
        assertEquals(View.INVISIBLE, clear1.getVisibility());
        a.findViewById(R.id.zc).performClick();
        assertEquals(RegisterActivity.class.getName(), next(a));
    }

    @Test
    public void registerChecksFormCountsDownAndOpensChooseChild() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.editText1);
        EditText code = a.findViewById(R.id.editText2);
        EditText pwd = a.findViewById(R.id.editText3);
        EditText confirm = a.findViewById(R.id.editText4);
        View submit = a.findViewById(R.id.register_button);

        // Register checks phone, code, password, confirmation and then their match, one toast per
        // click in that order.
        assertEquals("请填写注册手机号。", toastAfter(submit));
        phone.setText("12345");
        assertEquals("请填写正确的手机号码。", toastAfter(submit));
        assertEquals("", phone.getText().toString());
        phone.setText("13812345678");
        assertEquals("请输入验证码。", toastAfter(submit));
        code.setText("1234");
        assertEquals("请输入密码。", toastAfter(submit));
        pwd.setText("ab");
        assertEquals("密码格式不正确。", toastAfter(submit));
        assertEquals("", pwd.getText().toString());
        pwd.setText("abc123");
        assertEquals("请输入确认密码。", toastAfter(submit));
        confirm.setText("abc124");
        assertEquals("两次填写的密码不一致。", toastAfter(submit));
        assertNull(shadowOf(a).getNextStartedActivity());
        confirm.setText("abc123");
        // A full valid form opens ChooseChildActivity and finishes the register screen.
        submit.performClick();
        assertEquals(ChooseChildActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());

        Button codeButton = a.findViewById(R.id.button5);
        codeButton.performClick();
        // The code button counts down on the main looper once a second: one second in it reads 59
        // and is not clickable, and after sixty more seconds it resets and can be clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒", codeButton.getText().toString());
        assertFalse(codeButton.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("58秒", codeButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新验证", codeButton.getText().toString());
        assertTrue(codeButton.isClickable());
    }

    @Test
    public void chooseChildChecksOnFirstTapThenOpensAddChild() {
        ChooseChildActivity a = Robolectric.buildActivity(ChooseChildActivity.class).setup().get();
        View submit = a.findViewById(R.id.tijiao_button);
        // edit_name is validated before childedit_name, each with its own toast; with both filled
        // the success toast shows and AddChildActivity opens.
        assertEquals("密码不能为空", toastAfter(submit));
        ((EditText) a.findViewById(R.id.edit_name)).setText("abc123");
        assertEquals("子女姓名不能为空", toastAfter(submit));
        assertNull(shadowOf(a).getNextStartedActivity());
        ((EditText) a.findViewById(R.id.childedit_name)).setText("小明");
        assertEquals("添加成功", toastAfter(submit));
        assertEquals(AddChildActivity.class.getName(), next(a));
    }

    @Test
    public void addChildNeedsNameThenOpensTalentMatch() {
        AddChildActivity a = Robolectric.buildActivity(AddChildActivity.class).setup().get();
        View submit = a.findViewById(R.id.tijiao_button);
        // With no child name nothing starts; a name gives the success toast and opens
        // HumFitTowActivity.
        assertEquals("子女姓名不能为空", toastAfter(submit));
        assertNull(shadowOf(a).getNextStartedActivity());
        ((EditText) a.findViewById(R.id.childedit_name)).setText("小明");
        assertEquals("添加成功", toastAfter(submit));
        assertEquals(HumFitTowActivity.class.getName(), next(a));
    }

    @Test
    public void talentMatchOpensFromHomeAndLeadsToAddChild() {
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        // HomePage's humanfit_layout opens HunmanFitActivity; from there changehumanfit leads to
        // HumFitTowActivity, whose add_child_bu opens AddChildActivity, closing the loop with the
        // test above.
        home.findViewById(R.id.humanfit_layout).performClick();
        assertEquals(HunmanFitActivity.class.getName(), next(home));

        HunmanFitActivity fit = Robolectric.buildActivity(HunmanFitActivity.class).setup().get();
        fit.findViewById(R.id.changehumanfit).performClick();
        assertEquals(HumFitTowActivity.class.getName(), next(fit));
        fit.findViewById(R.id.humanfit_back).performClick();
        assertTrue(fit.isFinishing());

        HumFitTowActivity two = Robolectric.buildActivity(HumFitTowActivity.class).setup().get();
        two.findViewById(R.id.add_child_bu).performClick();
        assertEquals(AddChildActivity.class.getName(), next(two));
        two.findViewById(R.id.humanfittow_back).performClick();
        assertTrue(two.isFinishing());
    }
}
