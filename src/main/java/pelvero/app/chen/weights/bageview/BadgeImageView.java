/*
 * Draws a badge over the image's top-right corner after the image itself: a text pill, or a plain
 * dot when the text is empty. Badge holds the text, the text colour and an optional background.
 * Each of its setters invalidates the outer view, so the next onDraw shows the change. onDraw
 * measures the text with textPaint and sizes the badge from it.
 */
package pelvero.app.chen.weights.bageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** Image view with a small text badge (e.g. an unread count) on its top-right corner. */
public class BadgeImageView extends AppCompatImageView {

    /** The badge: no text (null or "") hides it. */
    public class Badge {
        private String text;
        private int textColor = Color.WHITE;
        private Drawable background;

        public void setBadgeText(@Nullable String text) {
            this.text = text;
            invalidate();
        }

        public void setBadgeTextColor(int color) {
            textColor = color;
            invalidate();
        }

        public void setBadgeBackground(@Nullable Drawable drawable) {
            background = drawable;
            invalidate();
        }
    }

    private final Badge badge = new Badge();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public BadgeImageView(Context context) {
        this(context, null);
    }

    public BadgeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The text size is 9 scaled pixels, so it follows the user's font scale. Centre alignment
        // makes the x passed to drawText the middle of the text.
        textPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(Color.RED);
    }

    public Badge getBadge() {
        return badge;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badge.text == null) return;
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(badge.textColor);
        textPaint.getTextBounds(badge.text, 0, badge.text.length(), bounds);
        // Empty text gives an 8 dp dot, and any other text a 14 dp tall pill whose width is never
        // below its height. Example at density 2 with text 20 px wide: h = 28, w = max(28, 20 +
        // 16) = 36.
        int h = TextUtils.isEmpty(badge.text) ? (int) (8 * density) : (int) (14 * density);
        int w = Math.max(h, bounds.width() + (int) (8 * density));
        int right = getWidth();
        Rect rect = new Rect(right - w, 0, right, h);
        if (badge.background != null) {
            badge.background.setBounds(rect);
            badge.background.draw(canvas);
        } else {
            // Without a background, a red rounded rect with radius h / 2 is drawn. For empty text
            // w equals h, so it is a circle.
            canvas.drawRoundRect(rect.left, rect.top, rect.right, rect.bottom, h / 2f, h / 2f, dotPaint);
        }
        if (!TextUtils.isEmpty(badge.text)) {
            // Text bounds are measured from the baseline. Subtracting their centre from the
            // badge's centre puts the middle of the glyphs on the middle of the badge.
            canvas.drawText(badge.text, rect.exactCenterX(), rect.exactCenterY() - bounds.exactCenterY(), textPaint);
        }
    }
}
