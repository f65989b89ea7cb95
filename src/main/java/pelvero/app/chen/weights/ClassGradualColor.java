/*
 * Custom view that paints its whole area as a rounded rectangle filled with a vertical gradient.
 * The constructor reads colours and a corner radius from the MyGradient styleable. onSizeChanged
 * builds the rectangle and shader for the new size, and onDraw paints them, drawing nothing before
 * the first size change.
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

public class ClassGradualColor extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPaintText = new Paint();
    private RectF mBackGroundRect;
    private LinearGradient backGradient;

    private int colorStart = Color.parseColor("#FFFFFF");

    private int colorAfterStart;
    private int colorBeforeEnd = Color.parseColor("#FDFDFD");
    private int colorEnd = Color.parseColor("#F4F4F5");

    private float round;

    List<Integer> colorlist;

    public ClassGradualColor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The indices are positions in the MyGradient styleable array. Without attrs, round
            // stays 0 and the colours keep their field defaults.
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
        // Nine colours with null positions sit at steps of 1/8: colorStart at 0, colorBeforeEnd at
        // 1/8 and colorEnd from 2/8 onward. With h = 800 the fade reaches colorBeforeEnd at y =
        // 100 and is flat colorEnd from y = 200. The gradient spans the full height, so the mirror
        // mode never shows inside the view.
        backGradient = new LinearGradient(0, 0, 0, h, new int[] {colorStart, colorBeforeEnd, colorEnd, colorEnd, colorEnd, colorEnd, colorEnd, colorEnd, colorEnd},null, Shader.TileMode.MIRROR);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setShader(backGradient);
        if (mBackGroundRect != null) {
            canvas.drawRoundRect(mBackGroundRect, round, round, mPaint);
        }
    }
}
