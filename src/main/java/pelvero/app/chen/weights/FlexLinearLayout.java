/*
 * Keeps its measured height to at most 70% of the display height by rewriting the height spec
 * before LinearLayout measures.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Linear layout that is never taller than 70% of the screen (popup bodies with long lists). */
public class FlexLinearLayout extends LinearLayout {

    public FlexLinearLayout(Context context) {
        super(context);
    }

    public FlexLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = (int) (getResources().getDisplayMetrics().heightPixels * 0.7f);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // An unspecified height, or one above the cap, becomes AT_MOST the cap, so the layout
        // wraps its content up to that height. Example: a 2000px display gives 1400; an EXACTLY
        // spec of 1600 becomes AT_MOST 1400, while one of 1000 is kept.
        if (mode == MeasureSpec.UNSPECIFIED || size > max) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
