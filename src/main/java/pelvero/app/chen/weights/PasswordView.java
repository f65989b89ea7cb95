/*
 * Six-box numeric password entry built from a hidden EditText and custom drawing. The EditText,
 * 48dp high and 48dp wide per box, takes the keys with transparent text, no cursor and a
 * six-character length filter. Its TextWatcher redraws the frame and reports the text to the
 * listener. onDraw reads the EditText's size and text length to draw the boxes and one dot per
 * typed digit.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Six-digit password entry: a hidden edit text takes the digits, the view draws six boxes with a dot for
 * each digit typed; the listener hears every change and the whole password when six are in.
 */
public class PasswordView extends FrameLayout {

    public interface OnResultListener {
        void finish(String result);

        void typing(String typing);
    }

    private static final int LENGTH = 6;

    public final EditText mEditText;
    private OnResultListener onResultListener;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this no boxes or dots appear.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.BLACK);
        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mEditText.setCursorVisible(false);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setGravity(Gravity.CENTER);
        addView(mEditText, new LayoutParams((int) (LENGTH * 48 * density), (int) (48 * density)));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws before the listener is called so the dot count follows the text, and
                // runs even when no listener is set.
                invalidate();
                if (onResultListener == null) return;
                onResultListener.typing(s.toString());
                // The length filter keeps the text at six characters or fewer, so finish fires
                // each time the sixth digit lands.
                if (s.length() == LENGTH) onResultListener.finish(s.toString());
            }
        });
    }

    public void setOnResultListener(OnResultListener listener) {
        onResultListener = listener;
    }

    public void clearAllText() {
        // Goes through the TextWatcher as well, so the listener gets typing with an empty string.
        mEditText.setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At density 2 the EditText is 576 by 96px, so each box is 96px wide and drawn 2px in from
        // its edges, and dot i sits at x = i*96+48 with radius 12.
        float box = mEditText.getWidth() / (float) LENGTH;
        float h = mEditText.getHeight();
        int typed = mEditText.getText().length();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * box + 2, 2, (i + 1) * box - 2, h - 2, boxPaint);
            if (i < typed) canvas.drawCircle(i * box + box / 2, h / 2, box / 8, dotPaint);
        }
    }
}
