/*
 * A title bar built from three padded, vertically centred text views in a frame: one at the start,
 * one in the centre and one at the end. A tap on any of them calls the matching listener method
 * with the bar itself. The listener is read at tap time, so it can be set or replaced after
 * construction, and while it is null taps do nothing.
 */
package pelvero.app.chen.weights.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Page title bar: a left (back) item, a centred title and a right item; taps go to an {@link OnTitleBarListener}. */
public class TitleBar extends FrameLayout {

    private final TextView left;
    private final TextView title;
    private final TextView right;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        left = item(context, Gravity.START | Gravity.CENTER_VERTICAL);
        title = item(context, Gravity.CENTER);
        right = item(context, Gravity.END | Gravity.CENTER_VERTICAL);
        left.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        title.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(this);
        });
        right.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
    }

    private TextView item(Context context, int gravity) {
        TextView view = new TextView(context);
        // The 12 dp padding on every side is inside each text view, so it widens the area that
        // takes taps.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    /**
     * The three text setters are independent and can be called in any order; an item with empty
     * text still keeps its padding.
     */
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setLeftTitle(CharSequence text) {
        left.setText(text);
    }

    public void setRightTitle(CharSequence text) {
        right.setText(text);
    }
}
