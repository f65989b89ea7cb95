package pelvero.app.chen.weights.itemdecoration;

import java.util.Map;

/** Item spaces of the tool grids (see {@link RecyclerViewSpacesItemDecoration}). */
public class RecyclerViewToolsSpacesItemDecoration extends RecyclerViewSpacesItemDecoration {

    public RecyclerViewToolsSpacesItemDecoration(Map<String, Integer> spaces) {
        super(spaces);
    }
}
