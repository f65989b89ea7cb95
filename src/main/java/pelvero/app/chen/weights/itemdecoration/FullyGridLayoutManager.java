package pelvero.app.chen.weights.itemdecoration;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** Grid inside a scrolling page: it shows all its rows and leaves the scrolling to the page. */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
