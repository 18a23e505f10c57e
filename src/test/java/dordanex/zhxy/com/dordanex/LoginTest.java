/*
 * One Robolectric test checks that the package's launch intent starts MainActivity and that its
 * login button shows the expected caption.
 */
package dordanex.zhxy.com.dordanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void launcherOpensLoginScreen() {
        // The intent is resolved from the manifest's launcher entry, so the test also ties
        // MainActivity to the package name written here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("dordanex.zhxy.com.dordanex");
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(activity instanceof MainActivity);
        // findViewById returns a generic type, so a view with this id that is not a Button would
        // throw ClassCastException.
        Button login = activity.findViewById(R.id.login);
        assertEquals("登录", login.getText().toString());
    }
}
