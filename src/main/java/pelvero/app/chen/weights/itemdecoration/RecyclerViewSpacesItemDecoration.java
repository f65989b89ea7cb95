/*
 * Gives every item of a list the same four offsets, read by key from the map passed in. The map is
 * kept by reference and read on each offset query, so later changes to it take effect at the next
 * layout.
 */
package pelvero.app.chen.weights.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Gives every item the spaces named in the map (px): "top_decoration", "bottom_decoration",
 * "left_decoration", "right_decoration"; missing keys are 0.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Map<String, Integer> spaces;

    public RecyclerViewSpacesItemDecoration(Map<String, Integer> spaces) {
        this.spaces = spaces;
    }

    private int space(String key) {
        // A null map gives 0 for every side, as does a key mapped to null.
        Integer value = spaces == null ? null : spaces.get(key);
        return value == null ? 0 : value;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space("left_decoration"), space("top_decoration"), space("right_decoration"), space("bottom_decoration"));
    }
}
