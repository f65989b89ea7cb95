/*
 * Custom-drawn on/off switch: a pill-shaped track in the on or off colour with a white knob, at
 * the right when on and at the left when off. With no listener a tap flips it. With a listener, a
 * tap only calls toggleToOn or toggleToOff, and the state stays until the listener calls
 * setOpened.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round knob. A tap does not flip it by itself: it asks the
 * listener (toggleToOn / toggleToOff), which sets isOpened once it agrees.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private boolean opened;
    private int onColor = Color.parseColor("#FF4B4B");
    private int offColor = Color.parseColor("#DDDDDD");
    private boolean onColorIsUp = true;
    private OnStateChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (listener == null) {
                setOpened(!opened);
            } else if (opened) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    /** Track colour when on, when off, and whether the on colour is the rising (not falling) one. */
    public void setColor(int onColor, int offColor, boolean onColorIsUp) {
        this.onColor = onColor;
        // A transparent off colour falls back to the default grey so the off track stays visible.
        this.offColor = offColor == Color.TRANSPARENT ? Color.parseColor("#DDDDDD") : offColor;
        this.onColorIsUp = onColorIsUp;
        invalidate();
    }

    /**
     * The flag is stored and returned only; drawing does not use it.
     */
    public boolean isOnColorUp() {
        return onColorIsUp;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Defaults to 40 by 22dp unless the parent's spec requires otherwise.
        setMeasuredDimension(resolveSize((int) (40 * d), widthMeasureSpec), resolveSize((int) (22 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(opened ? onColor : offColor);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        // At density 2 and default size, w is 80, h is 44 and r is 22, so the knob has radius 18
        // and its centre x is 58 when on or 22 when off.
        canvas.drawCircle(opened ? w - r : r, r, r - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
