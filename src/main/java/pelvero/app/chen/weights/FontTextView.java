/*
 * Applies a numeric font weight to the default typeface. From Android P on, Typeface.create takes
 * the weight directly; on older versions only bold or normal can be chosen.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose weight is set from code: regular (400), medium (500), bold (700) or heavy (900).
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setWeight(int weight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setTypeface(Typeface.create(Typeface.DEFAULT, weight, false));
        } else {
            // Before P, weights of 600 and above become bold and lower ones normal, so medium
            // (500) looks like regular and heavy (900) looks like bold.
            setTypeface(Typeface.DEFAULT, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public void setRegular() {
        setWeight(400);
    }

    public void setMedium() {
        setWeight(500);
    }

    public void setBold() {
        setWeight(700);
    }

    public void setHeavy() {
        setWeight(900);
    }
}
