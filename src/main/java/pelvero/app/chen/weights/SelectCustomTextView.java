package pelvero.app.chen.weights;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** Tag text with a small icon after it. */
public class SelectCustomTextView extends AppCompatTextView {

    public SelectCustomTextView(Context context) {
        super(context);
    }

    public SelectCustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows drawable (at its own size) after the text. */
    public void setImageDrawable(@Nullable Drawable drawable) {
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        setCompoundDrawablePadding((int) (2 * getResources().getDisplayMetrics().density));
        setCompoundDrawables(null, null, drawable, null);
    }
}
