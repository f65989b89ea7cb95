// Stand-in for the EasyWindow library: a small window added through the activity's WindowManager
// on top of that activity, shown for a set time (or until cancelled). Setters return the window
// itself, typed as X, so calls chain.
package com.hjq.window;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {
    private Activity activity;
    private View contentView;
    private int duration;
    private boolean showing;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoCancel = this::cancel;

    public EasyWindow(Activity activity) {
        this.activity = activity;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        // Touches outside the window go on to the activity beneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    /** True while the window is added to the window manager. */
    public boolean isShowing() {
        return showing;
    }

    public X setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(activity).inflate(layoutId, null));
    }

    public X setContentView(View view) {
        boolean wasShowing = showing;
        if (wasShowing) cancel();
        contentView = view;
        if (wasShowing) show();
        return (X) this;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return update();
    }

    public X setYOffset(int y) {
        params.y = y;
        return update();
    }

    /** Milliseconds the window stays up after show(); 0 keeps it until cancel(). */
    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    public X setAnimStyle(int style) {
        params.windowAnimations = style;
        return update();
    }

    public X setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
        return (X) this;
    }

    public <V extends View> V findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void show() {
        if (activity == null || contentView == null || activity.isFinishing() || activity.isDestroyed()) return;
        if (!showing) {
            activity.getWindowManager().addView(contentView, params);
            showing = true;
        }
        handler.removeCallbacks(autoCancel);
        if (duration > 0) handler.postDelayed(autoCancel, duration);
    }

    public void cancel() {
        handler.removeCallbacks(autoCancel);
        if (showing) {
            showing = false;
            activity.getWindowManager().removeViewImmediate(contentView);
        }
    }

    /** Closes the window and lets go of the activity and the content view. */
    public void recycle() {
        cancel();
        contentView = null;
        activity = null;
    }

    private X update() {
        if (showing) activity.getWindowManager().updateViewLayout(contentView, params);
        return (X) this;
    }
}
