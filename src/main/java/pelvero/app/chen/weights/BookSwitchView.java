/*
 * Hand-drawn two-state toggle made of a rounded background, a round thumb and one centred label
 * whose text and side follow the checked state. A touch-down flips the state and tells the
 * registered listener. It also starts a 150 ms animator that walks circleX, from which onDraw
 * derives the thumb position, between two end points computed from width and height. Init reads
 * attributes from the BookSwitchView styleable, and onMeasure sets width, height and the starting
 * circleX before the first draw.
 */
package pelvero.app.chen.weights;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import pelvero.app.chen.R;
import pelvero.app.chen.utils.AbScreenUtils;

public class BookSwitchView extends View {

    private final Paint paint = new Paint();
    int width;
    int height;
    /**
     * onTouchEvent calls this after each flip; setChecked does not.
     */
    private onCheckedListener checkedListener;
    private String leftTxt;
    private String rightTxt;
    private int txtColor;
    private float txtSize;
    /**
     * The field is boxed, but onDraw, startAnim and onTouchEvent unbox it, so it must not be null.
     * Init always fills it.
     */
    private Boolean checked;
    private int barBp;
    private float round;
    private int bgBp;
    Rect rect;
    /**
     * onDraw divides this by 1.7 to get the thumb centre, so it is not itself a pixel position.
     */
    float circleX;
    private int mItemWaveLength = 400;

    public void setOnCheckedListener(onCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public BookSwitchView(Context context) {
        super(context);
        Init(context, null);
    }

    public BookSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Init(context, attrs);
    }

    public BookSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init(context, attrs);
    }

    public BookSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Init(context, attrs);

    }
    private void Init(Context context, AttributeSet attr) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The numeric indices are positions in the BookSwitchView styleable array. getString
        // returns null for a missing text attribute.
        TypedArray array = context.obtainStyledAttributes(attr, R.styleable.BookSwitchView);
        this.checked = array.getBoolean(2, false);
        this.leftTxt = array.getString(3);
        this.rightTxt = array.getString(4);
        this.barBp = array.getColor(0, Color.WHITE);
        this.bgBp = array.getColor(1, Color.WHITE);
        this.round = array.getDimension(5, 10f);
        this.txtSize = array.getDimension(7, 11f);
        this.txtColor = array.getColor(6, Color.WHITE);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // widthMode and heightMode receive the spec sizes, and widthSize and heightSize receive
        // the spec modes. The branches below compare the latter with the mode constants.
        int widthMode = MeasureSpec.getSize(widthMeasureSpec);
        int widthSize = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getSize(heightMeasureSpec);
        int heightSize = MeasureSpec.getMode(heightMeasureSpec);
        if (widthSize == MeasureSpec.EXACTLY){
            width = widthMode;
        }else {
            // Without an exact size the content width counts as 0, so wrap_content yields only the
            // padding, capped by the parent's limit under AT_MOST.
            width = getPaddingLeft() + getPaddingRight() + 0;
            if (widthSize == MeasureSpec.AT_MOST){
                width = Math.min(width, widthMode);
            }
        }
        if (heightSize == MeasureSpec.EXACTLY){
            height = heightMode;
        }else {
            height = getPaddingTop() + getPaddingBottom() + 0;
            if (heightSize == MeasureSpec.AT_MOST){
                height = Math.min(height, heightMode);
            }
        }
        setMeasuredDimension(width, height);
        rect = new Rect(0, 0, width, height);
        // This is the thumb value for the unchecked state, e.g. 100/1.7 + 25 ≈ 83.8 for a height
        // of 100. It is reset on every measure, even when checked is true.
        circleX = height/1.7f + 25;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgBp);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(0 , 0, width, height, round, round, paint);
        paint.reset();
        //绘制滑块背景
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.TRANSPARENT);
        paint.setAntiAlias(true);
        canvas.drawCircle(circleX, height/1.7f, height/2f, paint);
        paint.reset();
        //绘制滑块
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(barBp);
        paint.setAntiAlias(true);
        // The thumb centre is x = (circleX - 3dp) / 1.7 and y = (height - 3dp) / 1.7, with radius
        // height/2 - 10. For height 100 and width 300, circleX ≈ 83.8 puts x near 49 and circleX ≈
        // 427.6 puts it near 251, each less 3dp/1.7.
        canvas.drawCircle((circleX - AbScreenUtils.dp2px(getContext(), 3))/1.7f, (height - AbScreenUtils.dp2px(getContext(), 3))/1.7f, (height/2f)-10, paint);
        // When checked, leftTxt is drawn near the left edge; when unchecked, rightTxt is drawn
        // near the right edge.
        if (checked){
            drawRight(canvas);
        }else {
            drawLeft(canvas);
        }
    }

    private void drawLeft(Canvas canvas) {
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(txtColor);
        paint.setStrokeWidth(5);
        paint.setTextSize(txtSize);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text is centred at width - height - 10 with its baseline at height / 1.45. rightTxt
        // must be set beforehand, since it is null when the attribute is absent.
        canvas.drawText(rightTxt, width - height - 10, height/1.45f, paint);
    }

    private void drawRight(Canvas canvas) {
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(txtColor);
        paint.setStrokeWidth(5);
        paint.setTextSize(txtSize);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(leftTxt, height + 10, height/1.45f, paint);
    }

    private void startAnim(){
        ValueAnimator valueAnimator;
        // The caller has already flipped checked. Checked runs from height/1.7 + 25 to height/1.7
        // * 2 + width + 10, and unchecked runs the reverse way. ofInt truncates both ends, so
        // circleX lands on whole numbers.
        if (checked){
            valueAnimator = ValueAnimator.ofInt((int)(height/1.7f + 25), (int) (height/1.7f * 2f + width + 10));
        }else {
            valueAnimator = ValueAnimator.ofInt((int) (height/1.7f * 2f + width + 10), (int)(height/1.7f + 25));
        }
        valueAnimator.setDuration(150);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            circleX = (int) animation.getAnimatedValue();
            postInvalidate();
        });
        valueAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN toggles the switch; the rest of the gesture goes straight to the
        // superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (checked){
                checked = false;
                // circleX is set to the target first, and then startAnim restarts it from the
                // opposite end.
                circleX = height/1.7f + 25;
                startAnim();
            }else {
                circleX = (height/1.7f) * 2f + width + 10;
                checked = true;
                startAnim();
            }
            if (checkedListener != null) {
                checkedListener.checkListener(this, checked);
            }
            invalidate();
        }
        // View.onTouchEvent supplies the result, so later events of the gesture arrive only if the
        // view is clickable.
        return super.onTouchEvent(event);
    }

    public interface onCheckedListener{
        void checkListener(View v, boolean checked);
    }

    public Boolean getChecked() {
        return checked;
    }

    /**
     * Jumps circleX to the end value for the new state with no animation and no listener call.
     * Passing null fails when the value is unboxed.
     */
    public void setChecked(Boolean checked) {
        this.checked = checked;
        if (checked){
            circleX = (height/1.7f) * 2f + width + 10;
        }else {
            circleX = height/1.7f + 25;
        }
        invalidate();
    }

    public String getLeftTxt() {
        return leftTxt;
    }

    /**
     * These setters only store the value, which shows at the next redraw.
     */
    public void setLeftTxt(String leftTxt) {
        this.leftTxt = leftTxt;
    }

    public String getRightTxt() {
        return rightTxt;
    }

    public void setRightTxt(String rightTxt) {
        this.rightTxt = rightTxt;
    }

    public int getBarBp() {
        return barBp;
    }

    public void setBarBp(int barBp) {
        this.barBp = barBp;
    }

    public int getBgBp() {
        return bgBp;
    }

    public void setBgBp(int bgBp) {
        this.bgBp = bgBp;
    }

    public float getRound() {
        return round;
    }

    public void setRound(float round) {
        this.round = round;
    }

    public int getTxtColor() {
        return txtColor;
    }

    public void setTxtColor(int txtColor) {
        this.txtColor = txtColor;
    }
}
