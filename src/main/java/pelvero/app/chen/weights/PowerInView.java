/*
 * Shows a full-screen overlay window holding a video player and removes it again, with all state
 * kept in static fields shared across calls. showPopupWindow builds the view through setUpView,
 * which starts playback and a self-repeating progress log on a Handler, then adds the view to the
 * WindowManager. hidePopupWindow removes the view and stops that loop. isShown keeps the view from
 * being added twice and from being removed when it was never added.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import pelvero.app.chen.R;

public class PowerInView {
    private static final String LOG_TAG = "aaaa";
    private static WindowManager mWindowManager;
    private static Context mContext;
    private static View mView;
    /**
     * Set only after addView succeeds and cleared only in hidePopupWindow, so a failed add leaves
     * it false.
     */
    public static Boolean isShown = false;

    /**
     * 引入自定义布局，展示悬浮窗口
     */
    public static void showPopupWindow(final Context context) {
        if (isShown) {
            Log.d(LOG_TAG, "return cause already shown");
            return;
        }
        Log.d(LOG_TAG, "showPopupWindow");
        // Only the application context is stored in the static field; setUpView below still
        // inflates with the caller's context.
        mContext = context.getApplicationContext();//使用全局context
        // 获取WindowManager
        mWindowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        // setUpView already starts playback and schedules the progress loop before the window is
        // added.
        mView = setUpView(context);

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // 类型
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // 设置flag
        params.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;

        params.format = PixelFormat.TRANSLUCENT;
        // 设置窗口初始大小
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;

        try {
            mWindowManager.addView(mView, params);
        } catch (RuntimeException e) {
            // setUpView has already posted the progress runnable, so it is cancelled before
            // rethrowing; without this it would keep logging every second with no window shown.
            mHandler.removeCallbacks(mProgressRunnable);
            throw e;
        }
        isShown = true;
        Log.d(LOG_TAG, "add view");
    }

    /**
     * 隐藏弹窗
     */
    public static void hidePopupWindow() {
        Log.d(LOG_TAG, "hide " + isShown + ", " + mView);
        // The null check covers a hide call made before any show.
        if (isShown && null != mView) {
            Log.d(LOG_TAG, "hidePopupWindow");
            mWindowManager.removeView(mView);
            if (mHandler != null) {
                mHandler.removeCallbacks(mProgressRunnable);
            }
            isShown = false;
        }
    }

    private static String source1;
    private static Handler mHandler;
    private static Runnable mProgressRunnable;

    private static View setUpView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.float_view, null);
        final StandardGSYVideoPlayer videoPlayer = view.findViewById(R.id.video_player);
        source1 = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
        videoPlayer.setUp(source1, true, "");
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setIsTouchWigetFull(true);
        videoPlayer.startPlayLogic();
        // new Handler() binds to the calling thread's Looper, so showPopupWindow must run on a
        // thread that has one, such as the main thread.
        mHandler = new Handler();

        // 每秒输出一次播放进度
        mProgressRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d(LOG_TAG, "播放进度: " + videoPlayer.getCurrentPositionWhenPlaying());
                // Reposts itself, so logging repeats every 1000 ms after the first 100 ms delay
                // until removeCallbacks runs in hidePopupWindow or on a failed add.
                mHandler.postDelayed(this, 1000);
            }
        };
        mHandler.postDelayed(mProgressRunnable, 100);

        return view;
    }
}
