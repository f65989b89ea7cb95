/*
 * Lays out the text at the view's inner width. When it takes more than three lines, it adds a
 * tappable mark: folded, the text is cut so the third line and the mark fit; expanded, the whole
 * text is followed by the fold mark. setCurrentText stores the text and renders now or after
 * layout. The view never flips its own state: a tap on the mark reports the current state to the
 * listener, which must call setExpand to re-render.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to three lines with a "展开" (expand) mark at the end, or shown whole with "收起" (fold).
 * Taps on the mark and on the text go to the listener; the listener decides (setExpand).
 */
public class ExpandTextView extends AppCompatTextView {

    public interface ClickListener {
        void onContentTextClick();

        void onSpecialTextClick(boolean currentExpand);
    }

    private static final int MAX_LINES = 3;
    private CharSequence content = "";
    private boolean expand;
    private ClickListener clickListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // keeps the tapped mark from being painted with a selection colour.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setOnClickListener(v -> {
            if (clickListener != null) clickListener.onContentTextClick();
        });
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    public void setCurrentText(CharSequence text) {
        content = text == null ? "" : text;
        // Before the first layout there is no width, so the render is posted to run after the view
        // has been measured.
        if (getWidth() > 0) render();
        else post(this::render);
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        render();
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Without a usable width the lines can't be counted, so the text is shown whole with no
        // mark.
        if (width <= 0) {
            setText(content);
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), paint, width).build();
        // Three lines or fewer need no mark, so the expand flag then changes nothing on screen.
        if (layout.getLineCount() <= MAX_LINES) {
            setText(content);
            return;
        }
        String mark = expand ? " 收起" : "...展开";
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (expand) {
            sb.append(content);
        } else {
            // Starting at the end of the third line, characters are dropped until that line's text
            // plus the mark fits. Example: width 300 and mark 60 leave at most 240 for the third
            // line's kept text.
            int end = layout.getLineEnd(MAX_LINES - 1);
            float markWidth = paint.measureText(mark);
            while (end > 0 && paint.measureText(content, layout.getLineStart(MAX_LINES - 1), end) + markWidth > width) end--;
            sb.append(content.subSequence(0, end));
        }
        int start = sb.length();
        sb.append(mark);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickListener != null) clickListener.onSpecialTextClick(expand);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4B7BEC"));
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(sb);
    }
}
