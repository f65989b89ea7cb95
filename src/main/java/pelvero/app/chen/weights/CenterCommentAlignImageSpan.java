package pelvero.app.chen.weights;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/** Centred image span of the comment share card (see {@link CenterAlignImageSpan}). */
public class CenterCommentAlignImageSpan extends CenterAlignImageSpan {

    public CenterCommentAlignImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }
}
