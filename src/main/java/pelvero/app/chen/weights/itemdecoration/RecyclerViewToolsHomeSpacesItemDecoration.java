package pelvero.app.chen.weights.itemdecoration;

import java.util.Map;

/** Item spaces of the course list of the home feed (see {@link RecyclerViewSpacesItemDecoration}). */
public class RecyclerViewToolsHomeSpacesItemDecoration extends RecyclerViewSpacesItemDecoration {

    public RecyclerViewToolsHomeSpacesItemDecoration(Map<String, Integer> spaces) {
        super(spaces);
    }
}
