package pelvero.app.chen.weights.biz;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** The bold title of a shared post. */
public class ShareStyleSpan extends StyleSpan {

    public ShareStyleSpan() {
        super(Typeface.BOLD);
    }
}
