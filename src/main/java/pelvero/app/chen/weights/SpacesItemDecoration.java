package pelvero.app.chen.weights;

import java.util.Map;

import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration;

/** Item spaces of the hot list (see {@link RecyclerViewSpacesItemDecoration}). */
public class SpacesItemDecoration extends RecyclerViewSpacesItemDecoration {

    public SpacesItemDecoration(Map<String, Integer> spaces) {
        super(spaces);
    }
}
