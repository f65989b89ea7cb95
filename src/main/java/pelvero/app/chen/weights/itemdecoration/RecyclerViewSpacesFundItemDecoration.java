/*
 * Applies per-side item offsets from a caller-supplied map keyed by the four string constants. A
 * side whose key is absent is left unset, and the values go straight into the Rect as pixels, with
 * no dp conversion.
 */
package pelvero.app.chen.weights.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class RecyclerViewSpacesFundItemDecoration  extends RecyclerView.ItemDecoration {
    public static final String TOP_DECORATION = "top_decoration";
    public static final String LEFT_DECORATION = "left_decoration";
    public static final String RIGHT_DECORATION = "right_decoration";
    public static final String BOTTOM_DECORATION = "bottom_decoration";

    /**
     * The map is held by reference, so later changes to the caller's map alter offsets on the next
     * layout; a null map fails at the first get.
     */
    private HashMap<String, Integer> mSpaceValueMap;

    public RecyclerViewSpacesFundItemDecoration(HashMap<String, Integer> map) {
        mSpaceValueMap = map;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mSpaceValueMap.get(TOP_DECORATION) != null) {
            // With a top spacing set, the first item gets no offsets at all
            if (parent.getChildAdapterPosition(view) == 0){
                return;
            }
            // Example: the map {top: 10, left: 5} leaves item 0 untouched and gives item 1 a top
            // of 10 and a left of 5.
            outRect.top = mSpaceValueMap.get(TOP_DECORATION);
        }

        if (mSpaceValueMap.get(LEFT_DECORATION) != null) {
            outRect.left = mSpaceValueMap.get(LEFT_DECORATION);
        }
        if (mSpaceValueMap.get(RIGHT_DECORATION) != null) {
            outRect.right = mSpaceValueMap.get(RIGHT_DECORATION);
        }
        if (mSpaceValueMap.get(BOTTOM_DECORATION) != null) {
            outRect.bottom = mSpaceValueMap.get(BOTTOM_DECORATION);
        }
    }
}
