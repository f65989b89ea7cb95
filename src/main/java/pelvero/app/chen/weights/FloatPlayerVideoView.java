/*
 * Builds the player from the app's layout and connects a view with id task in that layout to an
 * optional listener, which setTaskVis shows or hides. Both calls do nothing when the layout has no
 * such view.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import pelvero.app.chen.R;

/** The player of the floating video window: the standard player with a "back to the app" (task) button. */
public class FloatPlayerVideoView extends StandardGSYVideoPlayer {

    public interface OnTaskListener {
        void task(View v);
    }

    private OnTaskListener taskListener;

    public FloatPlayerVideoView(Context context) {
        super(context);
    }

    public FloatPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The player builds its views from the layout returned here, and that is where the task
        // view is looked up.
        return R.layout.video_layout_standard;
    }

    public void setOnTaskListener(OnTaskListener listener) {
        taskListener = listener;
        // The handler reads taskListener when tapped, so a later call with null stops callbacks
        // while the handler stays attached.
        View task = findViewById(R.id.task);
        if (task != null) {
            task.setOnClickListener(v -> {
                if (taskListener != null) taskListener.task(v);
            });
        }
    }

    public void setTaskVis(boolean show) {
        View task = findViewById(R.id.task);
        if (task != null) task.setVisibility(show ? VISIBLE : GONE);
    }
}
