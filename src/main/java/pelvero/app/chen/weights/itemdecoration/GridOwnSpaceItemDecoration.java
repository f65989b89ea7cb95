/*
 * Spaces a grid whose column count is passed in, using the adapter position modulo that count.
 * Only remainders 0, 1 and 2 get insets, and the outer edges get no margin.
 */
package pelvero.app.chen.weights.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.utils.AbScreenUtils;

public class GridOwnSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The divisor for the column index; it must be non-zero, since % by zero throws
     * ArithmeticException.
     */
    int size;
    public GridOwnSpaceItemDecoration(int size){
        this.size = size;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With size 3, neighbouring items meet at 4.5 + 4.5 = 9dp.
        if (parent.getChildAdapterPosition(view) % size == 0){
            outRect.left = 0;
            outRect.right = AbScreenUtils.dp2px(view.getContext(), 4.5f);
        }
        else if (parent.getChildAdapterPosition(view) % size == 1) {
            outRect.left = AbScreenUtils.dp2px(view.getContext(), 4.5f);
            outRect.right = AbScreenUtils.dp2px(view.getContext(), 4.5f);
        } else if (parent.getChildAdapterPosition(view) % size == 2){
            outRect.left = AbScreenUtils.dp2px(view.getContext(), 4.5f);
            outRect.right = 0;
        }
    }
}
