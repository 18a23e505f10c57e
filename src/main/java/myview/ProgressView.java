/*
 * Draws a grey rounded track, a red rounded fill whose width is the stored share of the view
 * width, and the text centred on top. setProgressAndText stores clamped values and requests a
 * redraw. onDraw reads those values and reuses one paint and one rectangle for both bar layers.
 */
package myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Rounded horizontal progress bar with an optional line of text centred on it.
 */
public class ProgressView extends View {
    private static final int TRACK_COLOR = Color.parseColor("#e6e6e6");
    private static final int FILL_COLOR = Color.parseColor("#c0504d");
    private static final int TEXT_COLOR = Color.parseColor("#333333");

    /**
     * Always between 0 and 100 after setProgressAndText; it starts at 0, so nothing is filled
     * until that is called.
     */
    private int percent;
    /**
     * A null or empty value skips the text step in onDraw.
     */
    private String text = "";
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ProgressView(Context context) {
        super(context);
        init();
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * Sets the filled share (clamped to 0..100) and the text drawn on the bar, then redraws.
     */
    public void setProgressAndText(int percent, String text) {
        this.percent = Math.max(0, Math.min(100, percent));
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // A radius of half the height makes both ends full semicircles.
        float radius = height / 2;

        barPaint.setColor(TRACK_COLOR);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, barPaint);

        // width is a float, so there is no integer truncation. Example: width 300 and percent 40
        // give 300 * 40 / 100 = 120 px filled.
        float filled = width * percent / 100;
        // At 0 percent the fill is skipped rather than drawing a zero-width rounded rectangle.
        if (filled > 0) {
            barPaint.setColor(FILL_COLOR);
            rect.set(0, 0, filled, height);
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }

        if (!TextUtils.isEmpty(text)) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float x = (width - textPaint.measureText(text)) / 2;
            // ascent is negative, so subtracting the mean of ascent and descent moves the baseline
            // down until the glyphs are centred. Example: height 40, ascent -11 and descent 3 give
            // y = 20 + 4 = 24.
            float y = height / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, x, y, textPaint);
        }
    }
}
