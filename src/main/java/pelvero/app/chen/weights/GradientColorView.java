package pelvero.app.chen.weights;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/** Background that runs from one colour at the top to another at the bottom. */
public class GradientColorView extends View {

    public GradientColorView(Context context) {
        super(context);
    }

    public GradientColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColor(int startColor, int endColor) {
        setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor}));
    }
}
