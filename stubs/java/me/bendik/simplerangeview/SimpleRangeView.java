// Stand-in for the SimpleRangeView widget (me.bendik.simplerangeview; no registry serves it),
// written from the app's callers: a plain bar of `count` positions with the chosen range
// [start, end] drawn over it and each position's label from the labels listener. A touch moves
// the nearer end; setStart/setEnd do the same from code. Each change reaches the change listener.
package me.bendik.simplerangeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRangeView extends View {

    public enum State { NORMAL, SELECTED }

    public interface OnChangeRangeListener {
        void onRangeChanged(SimpleRangeView view, int start, int end);
    }

    public interface OnRangeLabelsListener {
        String getLabelTextForPosition(SimpleRangeView view, int pos, State state);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 10;
    private int start;
    private int end;
    private OnChangeRangeListener changeListener;
    private OnRangeLabelsListener labelsListener;

    public SimpleRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(120);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setStart(int start) {
        this.start = start;
        changed();
    }

    public void setEnd(int end) {
        this.end = end;
        changed();
    }

    public void setOnChangeRangeListener(OnChangeRangeListener listener) {
        changeListener = listener;
    }

    public void setOnRangeLabelsListener(OnRangeLabelsListener listener) {
        labelsListener = listener;
        invalidate();
    }

    private void changed() {
        invalidate();
        if (changeListener != null) {
            changeListener.onRangeChanged(this, start, end);
        }
    }

    private float step() {
        return (getWidth() - 40f) / Math.max(1, count - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int pos = Math.round((event.getX() - 20f) / step());
        pos = Math.max(0, Math.min(count - 1, pos));
        if (Math.abs(pos - start) <= Math.abs(pos - end)) {
            if (pos != start) setStart(pos);
        } else if (pos != end) {
            setEnd(pos);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 3f;
        paint.setStrokeWidth(8f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(20f, y, getWidth() - 20f, y, paint);
        paint.setColor(Color.rgb(0, 120, 200));
        canvas.drawLine(20f + start * step(), y, 20f + Math.min(end, count - 1) * step(), y, paint);
        paint.setTextSize(28f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            boolean selected = i >= start && i <= end;
            paint.setColor(selected ? Color.rgb(0, 120, 200) : Color.DKGRAY);
            canvas.drawCircle(20f + i * step(), y, 10f, paint);
            if (labelsListener != null) {
                String label = labelsListener.getLabelTextForPosition(this, i, selected ? State.SELECTED : State.NORMAL);
                canvas.drawText(label, 20f + i * step(), y + 50f, paint);
            }
        }
    }
}
