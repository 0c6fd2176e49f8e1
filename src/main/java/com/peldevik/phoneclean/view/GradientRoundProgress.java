/*
 * Draws a full background ring and, on top of it, an arc of progress * 3.6 degrees filled with a
 * sweep gradient. The arc starts at the top and runs clockwise. setProgress only stores the value
 * and invalidates. The size, rect and shader are all worked out again in each onDraw from the
 * current width and height.
 */
package com.peldevik.phoneclean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills a gradient arc for a progress of 0 to 100.
 */
public class GradientRoundProgress extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Expected in 0..100 (100 -> 360 degrees); setProgress does not clamp it.
     */
    private int progress;

    public GradientRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(Color.parseColor("#FFE0E0E0"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The ring is a square centred in a view that may not be square: a 200x100 view gives size
        // 100, left 50, top 0 and a stroke of about 8.3.
        float stroke = size / 12f;
        float half = stroke / 2f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        rect.set(left + half, top + half, left + size - half, top + size - half);
        bgPaint.setStrokeWidth(stroke);
        paint.setStrokeWidth(stroke);
        // The gradient is rebuilt on every draw because its centre follows the rect. The first and
        // last colours are the same, so the colour is equal on both sides of the gradient's start.
        paint.setShader(new SweepGradient(rect.centerX(), rect.centerY(),
                new int[]{Color.parseColor("#FF04E6B2"), Color.parseColor("#FF1E88E5"), Color.parseColor("#FF04E6B2")}, null));
        canvas.drawArc(rect, 0, 360, false, bgPaint);
        canvas.save();
        // Both drawArc and the sweep gradient start at 3 o'clock. Rotating by -90 moves the start
        // of the arc and of its shader to 12 o'clock, and restore undoes the rotation for any
        // later drawing.
        canvas.rotate(-90, rect.centerX(), rect.centerY());
        canvas.drawArc(rect, 0, progress * 3.6f, false, paint);
        canvas.restore();
    }
}
