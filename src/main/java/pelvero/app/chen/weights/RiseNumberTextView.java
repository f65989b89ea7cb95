package pelvero.app.chen.weights;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.Locale;

import pelvero.app.chen.utils.MD5Kt;

/**
 * Number text of the fund and book pages (weights as in {@link FontTextView}) that can count up:
 * withNumber(n).start() runs the text from 0 to n (two decimals, thousands separated) and then tells
 * the end listener.
 */
public class RiseNumberTextView extends FontTextView {

    public interface EndListener {
        void onEndFinish();
    }

    private static final long DURATION = 1000;

    private float number;
    private EndListener endListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RiseNumberTextView withNumber(float number) {
        this.number = number;
        return this;
    }

    public void setOnEnd(EndListener listener) {
        endListener = listener;
    }

    /** Shows a number text with thousands separators and two decimals (other text as it is). */
    public void setTextSeparator(String text) {
        setText(MD5Kt.addThousandsSeparator(text == null ? "" : text));
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, number);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setText(String.format(Locale.US, "%,.2f", (float) a.getAnimatedValue())));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                setText(String.format(Locale.US, "%,.2f", number));
                if (endListener != null) endListener.onEndFinish();
            }
        });
        animator.start();
    }
}
