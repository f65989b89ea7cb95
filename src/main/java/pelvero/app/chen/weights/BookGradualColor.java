/*
 * Custom view that fills its whole area with a vertical linear gradient. The constructor reads
 * optional colours and a corner size from the MyGradient styleable. onSizeChanged builds the
 * rectangle and shader for the current size, and onDraw only paints what onSizeChanged produced,
 * so the view stays blank until it has been laid out.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

import pelvero.app.chen.R;
import pelvero.app.chen.utils.AbScreenUtils;

public class BookGradualColor extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPaintText = new Paint();
    private RectF mBackGroundRect;
    private LinearGradient backGradient;

    private int colorStart = Color.parseColor("#FFFFFF");
    /**
     * Of the colour fields, only this and colorStart feed the gradient. No attribute sets this
     * one, so XML cannot change it.
     */
    private int colorStart2 = Color.parseColor("#F7F7F7");

    private int colorAfterStart = Color.parseColor("#F7F7F7");
    private int colorBeforeEnd = Color.parseColor("#F7F7F7");
    private int colorEnd = Color.parseColor("#FFFFFF");

    private float round;

    List<Integer> colorlist;

    public BookGradualColor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The indices are positions in the MyGradient styleable array, not attribute ids.
            // Reordering that styleable changes which value lands in which field.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyGradient);
            colorStart = typedArray.getColor(1, colorStart);
            colorEnd = typedArray.getColor(0, colorEnd);
            colorAfterStart = typedArray.getColor(2, colorAfterStart);
            colorBeforeEnd = typedArray.getColor(3, colorBeforeEnd);
            round = typedArray.getDimension(4, AbScreenUtils.dp2px(context,10));
            typedArray.recycle();
        }
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);

        mPaintText.setAntiAlias(true);
        mPaintText.setDither(true);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBackGroundRect = new RectF(0, 0, w, h);
        // Three colours with null positions are spread evenly at 0, 0.5 and 1. The top half fades
        // from colorStart to colorStart2 and the bottom half is plain colorStart2, so with h = 400
        // the fade ends at y = 200.
        backGradient = new LinearGradient(0, 0, 0, h, new int[] {colorStart, colorStart2, colorStart2},null, Shader.TileMode.MIRROR);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setShader(backGradient);
        if (mBackGroundRect != null) {
            // Both corner radii are passed as 0, so the fill has square corners whatever round
            // holds.
            canvas.drawRoundRect(mBackGroundRect, 0, 0, mPaint);
        }
    }
}
