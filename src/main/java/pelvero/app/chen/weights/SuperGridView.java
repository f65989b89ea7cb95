/*
 * Grid view that measures to the full height of all its rows and swallows touches that land on no
 * item, calling a listener when such a touch lifts.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Grid that shows all its rows (for use inside scrolling lists) and reports taps that hit no item.
 */
public class SuperGridView extends GridView {

    public interface OnTouchInvalidPositionListener {
        void onTouchInvalidPosition();
    }

    private OnTouchInvalidPositionListener touchInvalidPositionListener;

    public SuperGridView(Context context) {
        super(context);
    }

    public SuperGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        touchInvalidPositionListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes GridView measure every row; the shift keeps the size
        // within the bits MeasureSpec leaves beside the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchInvalidPositionListener != null && isEnabled()
                && pointToPosition((int) ev.getX(), (int) ev.getY()) == AdapterView.INVALID_POSITION) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                touchInvalidPositionListener.onTouchInvalidPosition();
            }
            // Each event is tested on its own. Returning true for a down on empty space keeps the
            // gesture here, and the listener fires only on an up that lands off every item. With
            // no listener, or when disabled, the grid behaves normally.
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
