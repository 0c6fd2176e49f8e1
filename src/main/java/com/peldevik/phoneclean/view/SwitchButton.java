/*
 * A clickable view that holds one boolean and draws it as a pill-shaped track with a round white
 * thumb, on the left when off and on the right when on. performClick flips the state, redraws and
 * notifies the listener. setChecked changes the state without notifying anyone. The default size
 * is 52x30dp.
 */
package com.peldevik.phoneclean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A two-state switch: a rounded track with a round thumb, toggled by a click.
 */
public class SwitchButton extends View {

    private boolean checked;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable lets a tap reach performClick even when no OnClickListener is set.
        setClickable(true);
    }

    /**
     * Does not call the listener, so saved state can be restored without firing the change
     * handler; an unchanged value skips the redraw.
     */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // The state is flipped before the listener runs, so the listener sees the new value;
        // super.performClick then runs any OnClickListener and the click's accessibility handling.
        checked = !checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (52 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Corners use half the height, which makes the ends semicircles. The thumb radius is that
        // minus a tenth of the height: h = 30 gives 15 and a 12 px thumb, leaving a 3 px margin.
        float radius = h / 2f;
        paint.setColor(checked ? Color.parseColor("#FF04E6B2") : Color.parseColor("#FFCCCCCC"));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float thumbRadius = radius - h / 10f;
        // The thumb centre sits one radius in from the chosen end: with w = 52 and h = 30 it is x
        // = 15 when off and x = 37 when on.
        float cx = checked ? w - radius : radius;
        canvas.drawCircle(cx, radius, thumbRadius, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
