/*
 * Gives index cards a setColor call that sets a top-to-bottom two-colour gradient background
 * through GradientColorView.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;

/** Gradient card background of the index cards ({@link GradientColorView}). */
public class DpGradientView extends GradientColorView {

    public DpGradientView(Context context) {
        super(context);
    }

    public DpGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces the whole background with a new drawable: startColor at the top, endColor
     * at the bottom.
     */
    public void setColor(int startColor, int endColor) {
        setGradientColor(startColor, endColor);
    }
}
