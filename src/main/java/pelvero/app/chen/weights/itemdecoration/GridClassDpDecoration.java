/*
 * Spaces a three-column RecyclerView grid. Each item's adapter position modulo 3 picks its column,
 * and that column picks dp insets that AbScreenUtils converts to pixels. Every item also gets an
 * 8dp top offset.
 */
package pelvero.app.chen.weights.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.utils.AbScreenUtils;

public class GridClassDpDecoration extends RecyclerView.ItemDecoration {
    /**
     * Three columns: every item gets 16dp horizontally (12+4, 8+8, 4+12), so columns stay equal,
     * with 12dp gaps and 12dp outer margins.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = AbScreenUtils.dp2px(view.getContext(), 8);
        // An item with no adapter position (-1) gives -1 % 3 == -1 in Java, so none of these
        // branches match and only the top offset is set.
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            outRect.left = AbScreenUtils.dp2px(view.getContext(), 12);
            outRect.right = AbScreenUtils.dp2px(view.getContext(), 4);
        } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
            outRect.left = AbScreenUtils.dp2px(view.getContext(), 8);
            outRect.right = AbScreenUtils.dp2px(view.getContext(), 8);
        } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
            outRect.left = AbScreenUtils.dp2px(view.getContext(), 4);
            outRect.right = AbScreenUtils.dp2px(view.getContext(), 12);
        }
    }
}
