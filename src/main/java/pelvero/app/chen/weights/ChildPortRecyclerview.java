package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The comment list of the post page; the page's own scrolling moves it (no nested scrolling). */
public class ChildPortRecyclerview extends RecyclerView {

    public ChildPortRecyclerview(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public ChildPortRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
