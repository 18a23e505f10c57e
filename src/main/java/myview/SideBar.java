/*
 * Splits its height into equal slots, one per letter, and draws each letter centred in its slot.
 * onTouchEvent maps the finger's y to a slot index, stores it in choose and calls the listener
 * only when the index changes. onDraw then highlights that slot. setString resets choose so that
 * an old index never points past a shorter array.
 */
package myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index bar: draws the given letters top to bottom and reports the letter under
 * the finger as it is touched or dragged over.
 */
public class SideBar extends View {
    private static final int NORMAL_COLOR = Color.parseColor("#7f7f7f");
    private static final int CHOSEN_COLOR = Color.parseColor("#c0504d");

    /**
     * Called with the letter the finger has moved onto.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Never null, because setString replaces null with an empty array.
     */
    private String[] letters = new String[0];
    /**
     * -1 means no letter is highlighted or reported.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Optional; without a listener, touches still highlight letters.
     */
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * Sets the letters shown, top to bottom. Null shows none.
     */
    public void setString(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        choose = -1;
        requestLayout();
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener l) {
        listener = l;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        float width = getWidth();
        // Example: a height of 260 with 26 letters gives 10 px slots.
        float single = (float) getHeight() / letters.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.length; i++) {
            // A null entry draws as nothing but keeps its slot.
            String letter = letters[i] == null ? "" : letters[i];
            paint.setColor(i == choose ? CHOSEN_COLOR : NORMAL_COLOR);
            float x = (width - paint.measureText(letter)) / 2;
            // The slot middle plus the ascent and descent correction puts the glyphs' centre at
            // the slot centre. With 10 px slots, letter 2 centres on y = 25.
            float y = single * i + single / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letter, x, y, paint);
        }
    }

    /**
     * Down and move report the letter under the finger once each time it changes; up and cancel
     * clear the choice, so the same letter is reported again on the next touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int height = getHeight();
                if (height <= 0 || letters.length == 0) {
                    break;
                }
                // Example: height 260, 26 letters and the finger at y = 137 give 137 / 260 * 26 =
                // 13.7, cast to 13. A finger outside the view gives an index the range check
                // rejects, though a point just above the top still truncates to 0.
                int index = (int) (event.getY() / height * letters.length);
                if (index >= 0 && index < letters.length && index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letters[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                break;
        }
        // Returning true for every action keeps the gesture, so the move and up events keep coming
        // to this view.
        return true;
    }
}
