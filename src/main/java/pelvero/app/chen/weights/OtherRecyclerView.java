/*
 * Horizontal list that settles, before its own touch handling, whether the parent may intercept:
 * it claims the gesture at finger-down and keeps it only while the drag is at least as wide as it
 * is tall.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** Horizontal list inside a vertical one: it keeps horizontal drags from the outer list. */
public class OtherRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public OtherRecyclerView(Context context) {
        super(context);
    }

    public OtherRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Ties count as horizontal, so a move with no offset still keeps the gesture.
                boolean horizontal = Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY);
                getParent().requestDisallowInterceptTouchEvent(horizontal);
                break;
            default:
                // Lift, cancel and every other action hand interception back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
