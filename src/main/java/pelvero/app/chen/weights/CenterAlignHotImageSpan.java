package pelvero.app.chen.weights;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/** Centred image span of tags in the post body (see {@link CenterAlignImageSpan}). */
public class CenterAlignHotImageSpan extends CenterAlignImageSpan {

    public CenterAlignHotImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }
}
