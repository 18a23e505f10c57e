/*
 * Holds one PopupWindow for callers and sets the alpha of a given window, dimming it to 0.7 while
 * a popup shows and bringing it back to 1 once the popup closes.
 */
package tools;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup helpers: holds a PopupWindow and dims or restores the screen behind a popup.
 */
public class Tools {
    private PopupWindow popupWindow = new PopupWindow();

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Dims the window behind a popup by setting its alpha to 0.7.
     */
    public void bgf(Window window) {
        setAlpha(window, 0.7f);
    }

    /**
     * Undoes bgf by restoring the window's alpha to 1.
     */
    public void unbgf(Window window) {
        setAlpha(window, 1f);
    }

    private void setAlpha(Window window, float alpha) {
        // The params are written back with setAttributes, since the changed alpha reaches the
        // window only then.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
