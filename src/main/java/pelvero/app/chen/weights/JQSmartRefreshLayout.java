package pelvero.app.chen.weights;

import android.content.Context;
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
}
