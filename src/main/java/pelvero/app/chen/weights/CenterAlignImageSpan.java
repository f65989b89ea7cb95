/*
 * Draws the drawable so its vertical centre sits on the centre of the text's ascent-to-descent
 * band, not on the baseline; only draw changes, so the span's width still comes from ImageSpan and
 * the drawable's bounds.
 */
package pelvero.app.chen.weights;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/** Image span centred on the text line (not on its baseline). */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // (descent + ascent) / 2 is the text centre measured from baseline y, since ascent is
        // negative. Example: y 100, ascent -30, descent 10 and a drawable 20 high give a top of
        // 100 - 10 - 10 = 80.
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
