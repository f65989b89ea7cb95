/*
 * Turns touches on MyURLSpan ranges of a text view into tap or long-press reports. ACTION_DOWN
 * finds the span under the finger and schedules a long-press task 500 ms later on the main thread.
 * ACTION_UP cancels that task and reports a tap only if no long press fired and the finger lifts
 * over the same span it went down on. Each report asks the span for its ClickBean and hands the
 * bean's fields to the listener, with -1 as the state for a long press. One shared instance holds
 * the pressed span and the listener, so the last listener set receives reports from every widget
 * using it.
 */
package pelvero.app.chen.weights.biz;

import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import pelvero.app.chen.model.ClickBean;

/**
 * Movement method for post texts: a tap released on a {@link MyURLSpan} reports the span's target
 * (click type, content, link, type) to the listener; holding it 500 ms reports a long press (type -1)
 * and the tap is then ignored.
 */
public class LongClickableLinkMovementMethod extends LinkMovementMethod {

    public interface OnClickStateListener {
        void onClick(android.view.View view, int ifTouch, String url, String link, String type);
    }

    private static LongClickableLinkMovementMethod instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnClickStateListener listener;
    private MyURLSpan pressed;
    private boolean longPressed;
    private Runnable longClick;

    public static LongClickableLinkMovementMethod getInstance() {
        if (instance == null) instance = new LongClickableLinkMovementMethod();
        return instance;
    }

    public void setOnClickStateListener(OnClickStateListener listener) {
        this.listener = listener;
    }

    public void removeLongClickCallback() {
        if (longClick != null) handler.removeCallbacks(longClick);
        longClick = null;
    }

    private MyURLSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Touch coordinates become layout coordinates by removing the padding and adding the
        // scroll; the layout then maps them to a line and an offset in it.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        if (widget.getLayout() == null) return null;
        int line = widget.getLayout().getLineForVertical(y);
        int off = widget.getLayout().getOffsetForHorizontal(line, x);
        // When several spans cover the offset, the first one getSpans returns is taken.
        MyURLSpan[] spans = buffer.getSpans(off, off, MyURLSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = spanAt(widget, buffer, event);
                longPressed = false;
                // A task left over from an earlier press is removed, so it cannot fire for this
                // one.
                removeLongClickCallback();
                if (pressed != null) {
                    final MyURLSpan span = pressed;
                    longClick = () -> {
                        longPressed = true;
                        report(widget, span, true);
                    };
                    handler.postDelayed(longClick, 500);
                }
                // Returning false for a press outside any span lets the touch go on to the view.
                return pressed != null;
            case MotionEvent.ACTION_UP:
                removeLongClickCallback();
                MyURLSpan up = spanAt(widget, buffer, event);
                // Example: down on span A and up on A 200 ms later reports a tap. Up after 600 ms
                // finds longPressed set and reports nothing more. Up over another span reports
                // nothing.
                if (!longPressed && up != null && up == pressed) report(widget, up, false);
                pressed = null;
                return up != null;
            case MotionEvent.ACTION_CANCEL:
                removeLongClickCallback();
                pressed = null;
                return false;
            default:
                return pressed != null;
        }
    }

    private void report(TextView widget, MyURLSpan span, boolean longPress) {
        if (listener == null) return;
        ClickBean bean = span.onClick(widget);
        if (bean == null) return;
        listener.onClick(widget, longPress ? -1 : bean.getState(), bean.getContent(), bean.getLink(), bean.getType());
    }
}
