/*
 * Keeps three colour texts, all white at first, and rebuilds a left-to-right three-stop gradient
 * background whenever any one of them is set.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/** Card background running left to right through a start, a middle and an end colour ("#rrggbb" texts). */
public class GradientView extends View {

    private String startColor = "#ffffff";
    private String middleColor = "#ffffff";
    private String endColor = "#ffffff";

    public GradientView(Context context) {
        super(context);
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getStartColor() {
        return startColor;
    }

    public void setStartColor(String color) {
        // A null keeps the previous colour but still rebuilds the background; the same holds for
        // the middle and end setters.
        if (color != null) startColor = color;
        update();
    }

    public String getMiddleColor() {
        return middleColor;
    }

    public void setMiddleColor(String color) {
        if (color != null) middleColor = color;
        update();
    }

    public String getEndColor() {
        return endColor;
    }

    public void setEndColor(String color) {
        if (color != null) endColor = color;
        update();
    }

    private void update() {
        // An unparsable text stays stored, so every rebuild throws and is skipped until a parsable
        // value replaces it.
        try {
            setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor(startColor), Color.parseColor(middleColor), Color.parseColor(endColor)}));
        } catch (IllegalArgumentException e) {
            // Not a colour text: the background stays as it was.
        }
    }
}
