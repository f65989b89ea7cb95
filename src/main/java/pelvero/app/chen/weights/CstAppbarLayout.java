package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/** The collapsing top bar of the post page. */
public class CstAppbarLayout extends AppBarLayout {

    public CstAppbarLayout(Context context) {
        super(context);
    }

    public CstAppbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
