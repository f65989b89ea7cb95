/*
 * Lets a scrolling child live inside a ViewPager2 page. On each intercepted touch, handle finds
 * the nearest ViewPager2 ancestor. If the first child can scroll at all along the pager's axis,
 * handle claims the gesture at finger-down. Once the drag passes the touch slop, it either hands
 * the gesture back or keeps it, depending on direction and on whether the child can still scroll
 * that way.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a scrolling child inside a ViewPager2 page: while the child can still scroll in the direction
 * of the finger, the pager is kept from taking the gesture.
 */
public class NestedScrollableHost extends FrameLayout {

    private final int touchSlop;
    private float initialX;
    private float initialY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private ViewPager2 parentPager() {
        ViewParent v = getParent();
        while (v != null && !(v instanceof ViewPager2)) v = v.getParent();
        return (ViewPager2) v;
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canChildScroll(int orientation, float delta) {
        View child = child();
        if (child == null) return false;
        // Content moves against the finger: a positive delta (finger moving right or down) asks
        // whether the child can scroll toward its start, direction -1.
        int direction = -(int) Math.signum(delta);
        return orientation == ViewPager2.ORIENTATION_HORIZONTAL
                ? child.canScrollHorizontally(direction) : child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        handle(e);
        // Only observes the event; the intercept decision itself is left to FrameLayout.
        return super.onInterceptTouchEvent(e);
    }

    private void handle(MotionEvent e) {
        ViewPager2 pager = parentPager();
        if (pager == null) return;
        int orientation = pager.getOrientation();
        // A child that cannot scroll either way leaves the pager's normal behaviour untouched.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return;
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = e.getX();
            initialY = e.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - initialX;
            float dy = e.getY() - initialY;
            boolean horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // Movement along the pager axis counts half, so a cross-axis drag wins easily: with a
            // horizontal pager, dx 30 and dy 20 give 15 against 20, and the gesture goes back to
            // the parent.
            float scaledDx = Math.abs(dx) * (horizontal ? 0.5f : 1f);
            float scaledDy = Math.abs(dy) * (horizontal ? 1f : 0.5f);
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (horizontal == (scaledDy > scaledDx)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Along the pager axis the child keeps the drag only while it can still scroll
                    // in that direction, so at its edge the pager takes over.
                    getParent().requestDisallowInterceptTouchEvent(canChildScroll(orientation, horizontal ? dx : dy));
                }
            }
        }
    }
}
