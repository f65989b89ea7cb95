/*
 * Before each touch event is dispatched, it asks the parent chain not to intercept, and lifts that
 * request on the gesture's up or cancel, so ancestors can intercept again from the next gesture
 * on.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Container whose touches its parents may not take over (lists inside swiping pages). */
public class DisallowInterceptView extends FrameLayout {

    public DisallowInterceptView(Context context) {
        super(context);
    }

    public DisallowInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            int action = ev.getActionMasked();
            // DOWN and MOVE pass true; UP and CANCEL pass false.
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
