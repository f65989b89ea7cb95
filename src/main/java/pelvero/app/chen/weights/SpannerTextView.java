/*
 * Plain AppCompatTextView subclass with no added behaviour; its three constructors pass straight
 * to the superclass, so it inflates and styles like any TextView.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** Post title text that carries spans (tags, images, links). */
public class SpannerTextView extends AppCompatTextView {

    public SpannerTextView(Context context) {
        super(context);
    }

    public SpannerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
