/*
 * Draws a 30 dp by 3 dp track, centred 2 dp above the list's bottom edge and over the items. On
 * top of it goes a thumb whose width is the visible share of the content and whose position
 * follows the scroll offset.
 */
package pelvero.app.chen.weights.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Draws a small scroll indicator (a grey track with a red thumb) under a horizontally scrolling list. */
public class HorizontalScrollBarDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int range = parent.computeHorizontalScrollRange();
        int extent = parent.computeHorizontalScrollExtent();
        // Nothing is drawn when all the content fits, which also keeps range - extent above zero
        // for the division below.
        if (range <= extent || range == 0) return;
        float d = parent.getResources().getDisplayMetrics().density;
        float trackWidth = 30 * d;
        float height = 3 * d;
        float left = (parent.getWidth() - trackWidth) / 2f;
        float bottom = parent.getHeight() - 2 * d;
        paint.setColor(Color.parseColor("#E5E5E5"));
        c.drawRoundRect(left, bottom - height, left + trackWidth, bottom, height / 2, height / 2, paint);
        float thumbWidth = trackWidth * extent / range;
        // Example at density 3: range 3000, extent 1000 and offset 1000 give a 90 px track, a 30
        // px thumb and an offset of 60 * 1000 / 2000 = 30 px.
        float offset = (trackWidth - thumbWidth) * parent.computeHorizontalScrollOffset() / (range - extent);
        paint.setColor(Color.parseColor("#FF4B4B"));
        c.drawRoundRect(left + offset, bottom - height, left + offset + thumbWidth, bottom, height / 2, height / 2, paint);
    }
}
