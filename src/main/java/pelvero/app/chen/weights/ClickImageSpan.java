package pelvero.app.chen.weights;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

/** Centred image span that takes taps (through {@link ClickableMovementMethod}); onClick does nothing unless overridden. */
public class ClickImageSpan extends CenterAlignImageSpan {

    public ClickImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    public void onClick(View widget) {
    }
}
