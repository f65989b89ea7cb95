package pelvero.app.chen.weights.mention.text.listener;

import android.text.Spanned;

/**
 * Converts matched text into styled text.
 */
public interface ParserConverter {
    /**
     * Converts the given text into a Spanned.
     */
    Spanned convert(CharSequence input);
}
