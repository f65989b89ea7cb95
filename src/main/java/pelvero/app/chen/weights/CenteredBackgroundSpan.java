/*
 * Replaces the characters it covers with a fixed label. getSize reserves the label's width plus
 * padding and margin on both sides. draw paints a rounded rectangle centred on the line's text
 * band and centres the label text inside it. Both use labelPaint, a copy of the line's paint at
 * the label size, so the line's own paint is left unchanged and measuring agrees with drawing.
 */
package pelvero.app.chen.weights;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * A label drawn on a rounded background centred on the text line: background and text colour, corner
 * radius, inner padding, outer margin (px), its own text size (px) and text.
 */
public class CenteredBackgroundSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    private final float radius;
    private final int padding;
    private final int margin;
    private final float textSize;
    private final String text;

    public CenteredBackgroundSpan(int bgColor, int textColor, float radius, int padding, int margin, float textSize, String text) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
        this.padding = padding;
        this.margin = margin;
        this.textSize = textSize;
        // A null text becomes empty, so measuring and drawing never see null; the label then
        // shrinks to its padding and margin.
        this.text = text == null ? "" : text;
    }

    private Paint labelPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        return p;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence t, int start, int end, Paint.FontMetricsInt fm) {
        // Example: label text 40px wide, padding 6 and margin 4 give 40 + 12 + 8 = 60; the cast
        // drops any fraction.
        return (int) (labelPaint(paint).measureText(text) + 2 * padding + 2 * margin);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence t, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint p = labelPaint(paint);
        Paint.FontMetrics fm = p.getFontMetrics();
        Paint.FontMetrics lineFm = paint.getFontMetrics();
        float centerY = y + (lineFm.ascent + lineFm.descent) / 2;
        // The height is the label font's text height plus half the padding, so each side gets a
        // quarter of padding vertically.
        float labelHeight = fm.descent - fm.ascent + padding / 2f;
        // Only the left margin moves the rectangle; the right margin is the space getSize reserved
        // beyond it.
        float left = x + margin;
        float right = left + p.measureText(text) + 2 * padding;
        p.setColor(bgColor);
        canvas.drawRoundRect(new RectF(left, centerY - labelHeight / 2, right, centerY + labelHeight / 2), radius, radius, p);
        p.setColor(textColor);
        // Subtracting the label font's (ascent + descent) / 2 from the line centre gives the
        // baseline that centres the glyphs vertically.
        canvas.drawText(text, left + padding, centerY - (fm.ascent + fm.descent) / 2, p);
    }
}
