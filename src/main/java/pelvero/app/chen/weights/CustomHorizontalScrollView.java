/*
 * Passes each scroll change on to one optional listener, with itself and the new and old offsets,
 * so other views can follow the horizontal offset. Only one listener is held: setting another
 * replaces it, and null stops reporting.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/** Horizontal scroll view that reports its scrolling (the book tables keep their columns in step with it). */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    /**
     * Receives the view and then the new and old offsets, in the same order onScrollChanged gives
     * them.
     */
    public interface OnCustomScrollChangeListener {
        void onCustomScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnCustomScrollChangeListener listener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after the superclass has updated, so the listener sees the view already at offset
        // l.
        if (listener != null) listener.onCustomScrollChange(this, l, t, oldl, oldt);
    }
}
