/*
 * Flow layout that places children in rows, left to right; a child starts a new row when it would
 * pass the inner width. onMeasure runs the wrapping once to size the view and to record the line
 * count and how many visible children fall in the first two lines. onLayout repeats the same
 * wrapping to place the children, so both passes must keep one rule. setChildren wires tag taps to
 * the listener by list index.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays its children out left to right, wrapping to new lines (search history tags). After a layout it
 * knows how many lines it has, how many children fit in the first two lines and how many in all.
 */
public class ZFlowLayout extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    private int lineCount;
    private int twoLineViewCount;
    private int expandLineViewCount;
    private OnTagClickListener onTagClickListener;

    public ZFlowLayout(Context context) {
        super(context);
    }

    public ZFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the children with views; each but the last non-text one reports its tap by position. */
    public void setChildren(List<View> views) {
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            final int position = i;
            // Only TextViews and their subclasses get a tap listener; position is the list index,
            // so other views still use up an index.
            if (v instanceof android.widget.TextView) {
                v.setOnClickListener(clicked -> {
                    if (onTagClickListener != null) onTagClickListener.onTagClick(clicked, position);
                });
            }
            addView(v);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getTwoLineViewCount() {
        return twoLineViewCount;
    }

    public int getExpandLineViewCount() {
        return expandLineViewCount;
    }

    /**
     * These overrides give every child MarginLayoutParams, which measureChildWithMargins and the
     * casts in both passes rely on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the parent gives an unspecified width of size 0, this is zero or less and each child
        // then sits on its own line.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, height = 0, lines = getChildCount() > 0 ? 1 : 0, inTwo = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > maxWidth) {
                lines++;
                height += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            if (lines <= 2) inTwo++;
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        height += lineHeight;
        lineCount = lines;
        twoLineViewCount = inTwo;
        // Counts every child, GONE ones included.
        expandLineViewCount = getChildCount();
        // The width asks for all the available width, not the widest row; resolveSize fits both
        // sizes to the parent's specs.
        setMeasuredDimension(resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure, with the width taken from the bounds this layout was
            // given.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            // Each child's box starts after its left margin, and the row height includes the top
            // and bottom margins.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
