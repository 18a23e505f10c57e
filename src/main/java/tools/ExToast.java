/*
 * Lets a caller set gravity, duration, view and an animation style; the first three go straight to
 * the wrapped Toast. When a style was set, show patches the toast's window parameters by
 * reflection and then shows it, so the patch is in place before the toast appears.
 */
package tools;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * A Toast with a custom window animation. It wraps a real Toast and, when shown, sets the
 * animation style on the toast's window parameters.
 */
public class ExToast {
    private final Toast toast;
    /**
     * -1 means no style is set; show then leaves the Toast's own animation alone.
     */
    private int animations = -1;

    public ExToast(Context context) {
        // The Toast starts with no view, so setView must be called before show.
        toast = new Toast(context);
    }

    /**
     * Style resource with the window animations used when the toast is shown.
     */
    public void setAnimations(int styleRes) {
        animations = styleRes;
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    public void setDuration(int duration) {
        toast.setDuration(duration);
    }

    public void setView(View view) {
        toast.setView(view);
    }

    /**
     * Applies the animation style through Toast's private mTN.mParams, then shows the toast. If
     * those fields cannot be reached, the default toast animation is used.
     */
    public void show() {
        if (animations != -1) {
            try {
                Field tnField = Toast.class.getDeclaredField("mTN");
                tnField.setAccessible(true);
                Object tn = tnField.get(toast);
                if (tn != null) {
                    Field paramsField = tn.getClass().getDeclaredField("mParams");
                    paramsField.setAccessible(true);
                    Object params = paramsField.get(tn);
                    // The type check skips the assignment when the field holds something else,
                    // leaving the default animation.
                    if (params instanceof WindowManager.LayoutParams) {
                        ((WindowManager.LayoutParams) params).windowAnimations = animations;
                    }
                }
            } catch (ReflectiveOperationException e) {
                // A missing field only logs a trace; the toast is still shown below.
                e.printStackTrace();
            }
        }
        toast.show();
    }
}
