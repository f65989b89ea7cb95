/*
 * Edit text that passes its whole text as a String to one listener after each change.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Search box that reports its whole text after every change. */
public class SearchEditText extends AppCompatEditText {

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    private OnTextChangedListener onTextChangedListener;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered once here; setOnTextChangedListener only swaps the target, so a listener set
        // later still receives changes.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs in afterTextChanged, so the text is final. setText from code triggers it
                // too, and clearing the box reports an empty string. With no listener, changes are
                // ignored.
                if (onTextChangedListener != null) onTextChangedListener.onTextChanged(s.toString());
            }
        });
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        onTextChangedListener = listener;
    }
}
