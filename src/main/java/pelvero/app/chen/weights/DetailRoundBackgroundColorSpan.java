/*
 * Replaces its characters with the same text drawn over a rounded rectangle. getSize and draw both
 * use padding, a third of the current text size, so the width reserved matches the width drawn.
 * draw puts back the paint colour it changes, because that paint is shared with the rest of the
 * line.
 */
package pelvero.app.chen.weights;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/** Text drawn as a tag: its own colour on a rounded background (radius in px), centred on the line. */
public class DetailRoundBackgroundColorSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    private final int radius;

    public DetailRoundBackgroundColorSpan(int bgColor, int textColor, int radius) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    private int padding(Paint paint) {
        // Example: a 36px text size gives 12px of padding on each side; the cast drops fractions.
        return (int) (paint.getTextSize() / 3);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end) + 2 * padding(paint);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        float width = paint.measureText(text, start, end) + 2 * padding(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // The rectangle starts 2px above the font's ascent and is 4px taller than the text, so it
        // runs from y + ascent - 2 to y + descent + 2.
        float rectTop = y + fm.ascent - 2;
        paint.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x, rectTop, x + width, rectTop + textHeight + 4), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding(paint), y, paint);
        paint.setColor(color);
    }
}
