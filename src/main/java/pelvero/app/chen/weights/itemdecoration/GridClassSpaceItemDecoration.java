/*
 * Spaces a two-column grid: even adapter positions sit on the left and odd ones on the right,
 * giving 12dp outer margins, a 6+6 = 12dp middle gap and a 12dp top offset on every item.
 */
package pelvero.app.chen.weights.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.utils.AbScreenUtils;

public class GridClassSpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = AbScreenUtils.dp2px(view.getContext(), 12);
        // A position of -1 gives -1 % 2 == -1, so such a view takes the else branch.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = AbScreenUtils.dp2px(view.getContext(), 12);
            outRect.right = AbScreenUtils.dp2px(view.getContext(), 6);
        } else {
            outRect.left = AbScreenUtils.dp2px(view.getContext(), 6);
            outRect.right = AbScreenUtils.dp2px(view.getContext(), 12);
        }
    }
}
