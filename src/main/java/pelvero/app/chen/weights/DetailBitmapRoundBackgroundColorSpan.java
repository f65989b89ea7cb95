package pelvero.app.chen.weights;

/** Tag span of the share card picture (see {@link DetailRoundBackgroundColorSpan}). */
public class DetailBitmapRoundBackgroundColorSpan extends DetailRoundBackgroundColorSpan {

    public DetailBitmapRoundBackgroundColorSpan(int bgColor, int textColor, int radius) {
        super(bgColor, textColor, radius);
    }
}
