/*
 * Builds a centred row of a spinner and a grey 12sp state line, updates the line as
 * SmartRefreshLayout reports refresh states, and shows a success or failure text when the refresh
 * ends. isWord, set through setIsWord, acts as a master switch: setTextVis can show the line only
 * while it is true.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** Pull-to-refresh header: a spinner and a line telling the refresh state. */
public class JQRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final TextView title;
    private final ProgressBar progress;
    /**
     * Starts true, so the line shows unless setIsWord(false) is called.
     */
    private boolean isWord = true;

    public JQRefreshHeader(Context context) {
        this(context, null);
    }

    public JQRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float d = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, (int) (12 * d), 0, (int) (12 * d));
        progress = new ProgressBar(context);
        // The spinner is fixed at 18dp square, and the text is padded 8dp away from it.
        row.addView(progress, new LinearLayout.LayoutParams((int) (18 * d), (int) (18 * d)));
        title = new TextView(context);
        title.setTextSize(12);
        title.setTextColor(Color.parseColor("#999999"));
        title.setPadding((int) (8 * d), 0, 0, 0);
        title.setText("下拉刷新");
        row.addView(title);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Whether the state line is shown beside the spinner. */
    public void setIsWord(boolean word) {
        isWord = word;
        title.setVisibility(word ? View.VISIBLE : View.GONE);
    }

    public void setTextVis(boolean visible) {
        // Both flags must allow it: setIsWord(false) followed by setTextVis(true) keeps the line
        // hidden.
        title.setVisibility(visible && isWord ? View.VISIBLE : View.GONE);
    }

    /** White text (over a coloured page top) when true, grey otherwise. */
    public void setTxtColor(boolean white) {
        title.setTextColor(white ? Color.WHITE : Color.parseColor("#999999"));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Texts: pull down to refresh, release to refresh now, and refreshing for both the
        // refreshing and released states; other states keep the last text, so the finish text
        // stays until the next pull.
        switch (newState) {
            case PullDownToRefresh:
                title.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                title.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                title.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The finish text reads "refresh done" on success and "refresh failed" otherwise.
        title.setText(success ? "刷新完成" : "刷新失败");
        // SmartRefreshLayout waits this many milliseconds before retracting the header, which
        // keeps the finish text on screen for 300ms.
        return 300;
    }
}
