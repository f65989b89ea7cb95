package pelvero.app.chen.weights;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The app's pull-to-refresh container (SmartRefreshLayout with the app's header and footer). */
public class JQSmartRefreshLayout extends SmartRefreshLayout {

    public JQSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public JQSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Paints the container with a top-to-bottom gradient from startColor to endColor (campaign colours). */
    public void setColor(int startColor, int endColor) {
        setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor}));
    }
}
