package pelvero.app.chen.weights.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Grid spacing: horizontal between columns, vertical between rows, and edge on the grid's left and right. */
public class RecyclerViewGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final int edge;

    public RecyclerViewGridItemDecoration(Context context, int horizontal, int vertical, int edge) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spans = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spans;
        // Each column takes the same share p of the horizontal spaces (two edges and the gaps between
        // columns): left(c) = edge + c * (horizontal - p), right(c) = p - left(c).
        float p = (2f * edge + (spans - 1) * horizontal) / spans;
        float left = edge + column * (horizontal - p);
        outRect.left = Math.round(left);
        outRect.right = Math.round(p - left);
        outRect.top = position < spans ? 0 : vertical;
    }
}
