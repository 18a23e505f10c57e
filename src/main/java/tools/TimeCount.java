/*
 * Countdown bound to a button: each tick disables the button and shows the whole seconds
 * remaining, and at the end it shows a retry label and becomes clickable again.
 */
package tools;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

public class TimeCount extends CountDownTimer {
    Button button;
    Context context;
    public TimeCount(long millisInFuture, long countDownInterval,Button bu,Context c) {
        super(millisInFuture, countDownInterval);
        button = bu;
        context = c;
    }

    @Override
    public void onFinish() {
        button.setText("重新验证");
        button.setClickable(true);


    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // Integer division truncates, so 59999 ms remaining shows as 59.
        button.setText(millisUntilFinished / 1000 + "秒");
    }
}
