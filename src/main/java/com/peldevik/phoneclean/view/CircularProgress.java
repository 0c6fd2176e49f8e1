/*
 * Draws a 270-degree arc that keeps turning. Each onDraw works out the start angle from the uptime
 * clock and, while the view is VISIBLE, schedules the next frame. No animator or stored angle is
 * needed.
 */
package com.peldevik.phoneclean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinning arc shown while data loads.
 */
public class CircularProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#1E88E5"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 40dp square, and resolveSize lets an exact or smaller parent limit override
        // that.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side and the rect is inset by half the stroke, so
        // the line stays inside the bounds; a 100 px view gives a 10 px stroke and a rect from 5
        // to 95.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        float half = stroke / 2f;
        float size = Math.min(getWidth(), getHeight());
        rect.set(half, half, size - half, size - half);
        // one turn per second
        float start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000f;
        canvas.drawArc(rect, start, 270, false, paint);
        // Frames repeat about every 16 ms only while VISIBLE; otherwise no further frame is
        // scheduled, and turning starts again only when something else redraws the view.
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(16);
        }
    }
}
