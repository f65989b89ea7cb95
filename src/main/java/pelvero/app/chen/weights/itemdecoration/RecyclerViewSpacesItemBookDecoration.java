package pelvero.app.chen.weights.itemdecoration;

import java.util.Map;

/** Item spaces of the book lists (see {@link RecyclerViewSpacesItemDecoration}). */
public class RecyclerViewSpacesItemBookDecoration extends RecyclerViewSpacesItemDecoration {

    public RecyclerViewSpacesItemBookDecoration(Map<String, Integer> spaces) {
        super(spaces);
    }
}
