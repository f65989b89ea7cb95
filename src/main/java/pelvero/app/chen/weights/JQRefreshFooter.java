/*
 * Builds one centred grey text line in code and changes its text as SmartRefreshLayout reports
 * load-more states. After setNoMoreData(true), the line stays at the no-more text and state
 * changes are ignored until it is set back to false.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** Load-more footer: one line telling the loading state. */
public class JQRefreshFooter extends SimpleComponent implements RefreshFooter {

    private final TextView title;
    private boolean noMoreData;

    public JQRefreshFooter(Context context) {
        this(context, null);
    }

    public JQRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 12dp converted to pixels, used for the top and bottom padding.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        title = new TextView(context);
        title.setTextSize(12);
        title.setTextColor(Color.parseColor("#999999"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, pad, 0, pad);
        // Starts with the idle text, "pull up to load more".
        title.setText("上拉加载更多");
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        title.setText(noMoreData ? "没有更多了" : "上拉加载更多");
        // Returning true tells SmartRefreshLayout that this footer supports the no-more-data state
        // ("no more" text).
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // In no-more mode the text is frozen, whatever state comes in.
        if (noMoreData) return;
        // Texts: pull up to load more, release to load now, and loading for both the loading and
        // released states; other states keep the last text.
        switch (newState) {
            case PullUpToLoad:
                title.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                title.setText("释放立即加载");
                break;
            case Loading:
            case LoadReleased:
                title.setText("正在加载...");
                break;
            default:
                break;
        }
    }
}
