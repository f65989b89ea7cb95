/*
 * Turns touches on a TextView into presses on MyURLSpan ranges. A down on a span highlights it and
 * starts forwarding the gesture to the shared LongClickableLinkMovementMethod. The matching up or
 * cancel gives that method a callback, forwards the event, clears the highlight and resets state.
 * The find field carries the down decision to the later move, up and cancel events of the same
 * gesture.
 */
package pelvero.app.chen.weights.biz;

import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ClickableTextViewMentionLinkOnTouchListener implements View.OnTouchListener {
    /**
     * Must be set before any touch arrives, since onTouch calls it for every event without a null
     * check.
     */
    private clickStateListener listener;
    private boolean find = false;

    public ClickableTextViewMentionLinkOnTouchListener() {
    }

    public void setOnClickStateListener(clickStateListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true only for a down that lands on a link, so the view receives the rest of that
     * gesture.
     */
    public boolean onTouch(View v, final MotionEvent event) {
        TextView widget = (TextView) v;
        Layout layout = widget.getLayout();
        if (layout == null)
            return false;
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();
        listener.getXY(eventX, eventY);
        int line = layout.getLineForVertical(eventY);
        int off = layout.getOffsetForHorizontal(line, eventX);
        SpannableString buffer = SpannableString.valueOf(widget.getText());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int start = 0;
                int end = 0;
                MyURLSpan link[] = buffer.getSpans(0, buffer.length(), MyURLSpan.class);
                for (MyURLSpan span : link) {
                    int spanStart = buffer.getSpanStart(span);
                    int spanEnd = buffer.getSpanEnd(span);
                    // Bounds are inclusive at both ends, so a touch at the offset just after a
                    // span still selects it; the first matching span wins.
                    if (spanStart <= off && off <= spanEnd) {
                        start = spanStart;
                        end = spanEnd;
                        find = true;
                        break;
                    }
                }
                float width = layout.getLineWidth(line);
                // getOffsetForHorizontal clamps to the line end, so a tap in the blank space right
                // of a short line would otherwise match a span ending there.
                find &= (width >= eventX);
                if (find) {
                    LongClickableLinkMovementMethod.getInstance().onTouchEvent(widget, buffer, event);
                    buffer.setSpan(new BackgroundColorSpan(0xFFE9E9E9), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    widget.setText(buffer);
                }
                return find;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (find) {
                    try {
                        LongClickableLinkMovementMethod.getInstance().setOnClickStateListener(
                                (view, ifTouch, url, link1, type) -> listener.stateListener(view, ifTouch, url, eventX, eventY, link1, type));
                        LongClickableLinkMovementMethod.getInstance().onTouchEvent(widget, buffer, event);
                        LongClickableLinkMovementMethod.getInstance().removeLongClickCallback();
                        // Removes every BackgroundColorSpan in the text, not only the one added on
                        // down.
                        BackgroundColorSpan backgroundColorSpan[] = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
                        for (BackgroundColorSpan span : backgroundColorSpan) {
                            buffer.removeSpan(span);
                        }
                        widget.setText(buffer);
                        find = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (find) {
                    LongClickableLinkMovementMethod.getInstance().onTouchEvent(widget, buffer, event);
                }
                break;
        }

        return false;//返回false 事件继续向外传递
    }

    public interface clickStateListener {
        default void getXY(int eventX, int eventY) {
        }

        // 状态变化回调
        void stateListener(View widget, int ifTouch, String url, int eventX, int eventY, String link, String type);
    }

}
