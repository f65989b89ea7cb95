/*
 * Link movement method that turns taps on a TextView into clicks on the ClickableSpan or
 * ClickImageSpan under the finger. A single lazily created instance is shared.
 */
package pelvero.app.chen.weights;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableMovementMethod extends LinkMovementMethod {
    private static ClickableMovementMethod sInstance;

    public static ClickableMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new ClickableMovementMethod();
        return sInstance;
    }

    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Only down and up are handled. Move, cancel and other actions return false without
        // reaching LinkMovementMethod.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removing the padding and adding the scroll turns view coordinates into layout
            // coordinates, so the offset lookup finds the right character in scrolled text.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            ClickImageSpan[] imgLink = buffer.getSpans(off, off, ClickImageSpan.class);

            // A ClickableSpan wins over an image span at the same offset, and only the first match
            // of each kind is used. A down selects the span's range and an up fires its click;
            // both consume the event.
            if (link.length != 0)
            {
                if (action == MotionEvent.ACTION_UP)
                {
                    link[0].onClick(widget);

                }
                else if (action == MotionEvent.ACTION_DOWN)
                {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                }
                return true;
            }

            if (imgLink.length != 0)
            {
                if (action == MotionEvent.ACTION_UP)
                {
                    imgLink[0].onClick(widget);
                }
                else if (action == MotionEvent.ACTION_DOWN)
                {
                    Selection.setSelection(buffer, buffer.getSpanStart(imgLink[0]), buffer.getSpanEnd(imgLink[0]));
                }
                return true;
            }else
            {
                // A tap on plain text clears any selection left by an earlier down and returns
                // false.
                Selection.removeSelection(buffer);
            }
        }
        return false;
    }
}
