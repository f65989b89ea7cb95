package pelvero.app.chen.weights;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/** Centred image span of the post detail (see {@link CenterAlignImageSpan}). */
public class DetailAlignImageSpan extends CenterAlignImageSpan {

    public DetailAlignImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }
}
