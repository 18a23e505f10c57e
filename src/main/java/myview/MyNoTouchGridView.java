/*
 * Measures the grid as tall as all of its rows, so an enclosing scroll view does the scrolling,
 * and drops drag events so the grid never scrolls itself.
 */
package myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView for use inside a scrolling layout: shows all its rows at full height and does not
 * scroll by itself.
 */
public class MyNoTouchGridView extends GridView {
    public MyNoTouchGridView(Context context) {
        super(context);
    }

    public MyNoTouchGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNoTouchGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large bound lets GridView measure every row at full height.
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by two to
        // leave those bits free.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * Move events are swallowed so the grid never scrolls; other events are handled as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Down and up events still reach the grid, so taps on cells keep working.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
