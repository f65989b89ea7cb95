/*
 * Draws a rounded rectangle filled with a background color and ringed by a blurred shadow, as a
 * FrameLayout that can still hold children. Defaults are set in code first, then replaced by any
 * XML attributes; the public setters change the same fields and request a redraw. onDraw insets
 * the rectangle by the shadow radius on every side, so the blur has room to show inside the view's
 * own bounds.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import pelvero.app.chen.R;

public class ShadowView extends FrameLayout {
    private Paint shadowPaint; // 设置阴影
    private Paint contentPaint; // 背景色
    private Path contentPath;

    private int bgColor = 0xffffffff; // 背景色
    private int shadowColor; // 阴影颜色
    private float shadowRadius; // 阴影半径大小
    private float cornerRadius; // 四角圆弧大小

    public ShadowView(Context context) {
        super(context);
        init(null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // setShadowLayer on shapes is not drawn by hardware rendering before API 28, so a software
        // layer lets the shadow appear on every version.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // FrameLayout skips onDraw by default, so without this neither the shadow nor the
        // background would be drawn.
        setWillNotDraw(false);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowColor = Color.parseColor("#36ffff00");
        shadowRadius = 20;
        updateShadowPaint();
        this.contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        contentPaint.setStyle(Paint.Style.FILL);
        contentPaint.setColor(0xffffffff);
        contentPath = new Path();
        if (attrs != null) {
            TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowView);
            // The numeric indices are positions in R.styleable.ShadowView; any attribute that is
            // absent keeps the default already in the field.
            bgColor = arr.getColor(1, bgColor);
            shadowColor = arr.getColor(2, shadowColor);
            shadowRadius = arr.getDimension(3, shadowRadius);
            cornerRadius = arr.getDimension(0, cornerRadius);

            arr.recycle();
            // The paint was first set up from the defaults, so it is rebuilt once the attributes
            // may have changed the shadow color or radius.
            updateShadowPaint();
        }
    }

    // region 外部使用函数
    public void setShadowColor(int color) {
        shadowColor = color;
        updateShadowPaint();
        invalidate();
    }

    public void setShadowBgColor(int color) {
        // bgColor is only read in onDraw, so a redraw is enough and the shadow paint stays as it
        // is.
        bgColor = color;
        this.invalidate();
    }

    public void setShadowRadius(float radius) {
        this.shadowRadius = radius;
        updateShadowPaint();
        this.invalidate();
    }

    /**
     * No paint update is needed because cornerRadius is only read in onDraw.
     */
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        this.invalidate();
    }
    // endregion

    // 更新阴影的Paint
    private void updateShadowPaint() {
        // Zero x and y offsets spread the blur evenly on all four sides.
        shadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = 0;
        float top = 0;
        float right = this.getWidth();
        float bottom = this.getHeight();

        // left and top are 0 here, so right and bottom stay equal to the view's width and height.
        right = right - left;
        bottom = bottom - top;
        left = 0;
        top = 0;

        // Example: a 200 x 100 view with shadowRadius 20 gives the rect (20, 20, 180, 80), leaving
        // a 20 px band on each side for the blur.
        RectF rect = new RectF(left + shadowRadius, top + shadowRadius, right - shadowRadius, bottom - shadowRadius);

        float[] radius = new float[8]; // 设置切角弧度
        radius[0] = cornerRadius; //左上角x向半径
        radius[1] = cornerRadius; //左上角y向半径
        radius[2] = cornerRadius; //右上角x向半径
        radius[3] = cornerRadius; //右上角y向半径
        radius[4] = cornerRadius; //右下角x向半径
        radius[5] = cornerRadius; //右下角y向半径
        radius[6] = cornerRadius; //左下角x向半径
        radius[7] = cornerRadius; //左下角y向半径

        contentPaint.setAntiAlias(true);
        contentPaint.setColor(bgColor);
        // The shadow is drawn first, and the bgColor fill on the same rect covers it, so only the
        // blur outside the edge shows. All corners are equal, so the first pair is enough.
        canvas.drawRoundRect(rect, radius[0], radius[1], shadowPaint);
        canvas.drawRoundRect(rect, radius[0], radius[1], contentPaint);
    }
}
