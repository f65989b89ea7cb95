/*
 * Spaces a four-column grid by adapter position modulo 4, with no outer margins and no vertical
 * offsets.
 */
package pelvero.app.chen.weights.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.utils.AbScreenUtils;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each column gives up 7.5dp in total (0+7.5, 2.5+5, 5+2.5, 7.5+0), so the columns stay
        // equal in width. Every gap sums to 10dp: 7.5+2.5, 5+5 and 2.5+7.5.
        if (parent.getChildAdapterPosition(view) % 4 == 0){
            outRect.left = 0;
            outRect.right = AbScreenUtils.dp2px(view.getContext(), 7.5f);
        }
        else if (parent.getChildAdapterPosition(view) % 4 == 1) {
            outRect.left = AbScreenUtils.dp2px(view.getContext(), 2.5f);
            outRect.right = AbScreenUtils.dp2px(view.getContext(), 5f);
        } else if (parent.getChildAdapterPosition(view) % 4 == 2) {
            outRect.left = AbScreenUtils.dp2px(view.getContext(), 5f);
            outRect.right = AbScreenUtils.dp2px(view.getContext(), 2.5f);
        } else if (parent.getChildAdapterPosition(view) % 4 == 3){
            outRect.left = AbScreenUtils.dp2px(view.getContext(), 7.5f);
            outRect.right = 0;
        }
    }
}
