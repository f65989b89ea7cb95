/*
 * WebView that measures as usual, then cuts its height to a maximum while keeping the measured
 * width.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** WebView of the share card that is never taller than a set height (setMaxHeight). */
public class ShareWeb extends WebView {

    private int maxHeight = Integer.MAX_VALUE;

    public ShareWeb(Context context) {
        super(context);
    }

    public ShareWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        // Zero or negative means no limit, and requestLayout re-measures with the new cap; content
        // measured at 1800px with a cap of 1200px ends 1200px tall.
        this.maxHeight = maxHeight > 0 ? maxHeight : Integer.MAX_VALUE;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getMeasuredHeight() > maxHeight) setMeasuredDimension(getMeasuredWidth(), maxHeight);
    }
}
