package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;

/** The on/off switch of the book password settings (a {@link SwitchView}). */
public class DSSwitchView extends SwitchView {

    public DSSwitchView(Context context) {
        super(context);
    }

    public DSSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
