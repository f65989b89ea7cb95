// Stand-in for GSYVideoPlayer's player view. The video engine is not rebuilt: this FrameLayout
// inflates the subclass's layout (if any), adds its own render surface and cover layout, takes the
// layout's title and back/fullscreen images (adding its own where the layout has none) and adds its
// own start button, and runs the player's states (normal, preparing, playing, paused,
// error, completed) against its GSYVideoViewBridge, which decodes nothing. While playing it reports
// the bridge's position to its progress listener and to the layout's time labels and progress bars
// (ids current, total, progress, bottom_progressbar) at each whole second of the position, and
// completes at the media's end.
// Fullscreen and the small window are copies of the same class laid over the activity's content.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PREPAREING = 1;
    private static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;
    private static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    private static final long PROGRESS_MS = 1000;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final int FULLSCREEN_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    /** -1 until the first setUp. */
    protected int mCurrentState = -1;
    /** The render surface; nothing decodes into it. */
    protected View mTextureView;
    protected int mRotate;
    protected ViewGroup mThumbImageViewLayout;
    protected TextView mTitleTextView;
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener;
    protected boolean mIfCurrentIsFullscreen;
    /** -22 until the app sets it. */
    protected int mPlayPosition = -22;
    protected String mPlayTag = "";
    protected Map<String, String> mMapHeadData = new HashMap<>();
    /** Time of the last switch between the normal and the fullscreen view. */
    protected long mSaveChangeViewTIme;
    protected boolean mCache;

    private ImageView mStartButton;
    private ImageView mBackButton;
    private ImageView mFullscreenButton;
    /** The layout's time labels and progress bars, where it has them. */
    private TextView mCurrentTimeTextView;
    private TextView mTotalTimeTextView;
    private ProgressBar mProgressBar;
    private ProgressBar mBottomProgressBar;
    private String mUrl = "";
    private String mTitle = "";
    private long mSeekOnStart;
    private float mSpeed = 1f;
    private boolean mSoundTouch;
    private boolean mIsTouchWiget;
    private boolean mIsTouchWigetFull;
    private boolean mNeedOrientationUtils = true;
    private boolean mReleaseWhenLossAudio = true;
    private VideoAllCallBack mVideoAllCallBack;
    private GSYVideoProgressListener mProgressListener;
    /** For a fullscreen or small-window copy: the player it was made from. */
    private GSYBaseVideoPlayer mOrigin;
    private final Runnable mProgressTick = this::progressTick;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mCurrentTimeTextView = layoutView("current");
        mTotalTimeTextView = layoutView("total");
        mProgressBar = layoutView("progress");
        mBottomProgressBar = layoutView("bottom_progressbar");
        setBackgroundColor(Color.BLACK);
        mTextureView = new View(context);
        addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View title = layoutView("title");
        if (title instanceof TextView) {
            mTitleTextView = (TextView) title;
        } else {
            mTitleTextView = new TextView(context);
            mTitleTextView.setTextColor(Color.WHITE);
            addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        mBackButton = button(context, "back", android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        mStartButton = button(context, "start", android.R.drawable.ic_media_play, Gravity.CENTER);
        mFullscreenButton = button(context, "fullscreen", android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        mStartButton.setOnClickListener(v -> clickStart());
        mFullscreenButton.setOnClickListener(v -> {
            if (mOrigin != null) leaveCopy();
            else startWindowFullscreen(getContext(), true, true);
        });
        mBackButton.setOnClickListener(v -> {
            if (mOrigin != null) leaveCopy();
        });
        onAudioFocusChangeListener = focusChange -> {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS && mReleaseWhenLossAudio) release();
            else if (focusChange < 0) onVideoPause();
        };
    }

    /** The view of the subclass's layout with this id name, or null. */
    @SuppressWarnings("unchecked")
    private <T extends View> T layoutView(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /**
     * The layout's button of this id name where it is an image; else one of the stand-in's own
     * (a layout's start view of another kind gives way to it).
     */
    private ImageView button(Context context, String name, int icon, int gravity) {
        View view = layoutView(name);
        if (view instanceof ImageView) {
            if (((ImageView) view).getDrawable() == null) ((ImageView) view).setImageResource(icon);
            return (ImageView) view;
        }
        if (view != null) view.setVisibility(GONE);
        return addButton(context, icon, gravity);
    }

    private ImageView addButton(Context context, int icon, int gravity) {
        ImageView button = new ImageView(context);
        button.setImageResource(icon);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title, true);
    }

    /** The cache folder is not used: the stand-in engine downloads nothing. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        mUrl = url == null ? "" : url;
        mTitle = title == null ? "" : title;
        mCache = cacheWithPlay;
        mTitleTextView.setText(mTitle);
        if (changeState) setState(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setState(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            return;
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        setState(CURRENT_STATE_PREPAREING);
        audioManager().requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        getGSYVideoManager().prepare(mUrl, mMapHeadData, mCache);
        // Runs at once here, since nothing loads; with the library, the engine calls onPrepared
        // only once the media has loaded.
        onPrepared();
    }

    /** Called once the engine has the media ready: seeks to the start position and plays. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        if (mSeekOnStart > 0) getGSYVideoManager().seekTo(mSeekOnStart);
        mSeekOnStart = 0;
        getGSYVideoManager().start();
        setState(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    private void clickStart() {
        if (mVideoAllCallBack != null) {
            boolean full = mIfCurrentIsFullscreen;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                if (full) mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                if (full) mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            }
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else if (mCurrentState != CURRENT_STATE_PREPAREING) startPlayLogic();
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        getGSYVideoManager().pause();
        setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        getGSYVideoManager().start();
        setState(CURRENT_STATE_PLAYING);
    }

    /** Seeks while a video is loaded; before that, use setSeekOnStart. */
    public void seekTo(long position) {
        if (isInPlayingState()) getGSYVideoManager().seekTo(position);
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void release() {
        releaseVideos();
        audioManager().abandonAudioFocus(onAudioFocusChangeListener);
        setState(CURRENT_STATE_NORMAL);
    }

    protected void releaseVideos() {
        GSYVideoManager.instance().releaseMediaPlayer();
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE;
    }

    public long getCurrentPositionWhenPlaying() {
        return isInPlayingState() ? getGSYVideoManager().getCurrentPosition() : 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void initUIState() {
        setState(CURRENT_STATE_NORMAL);
    }

    /** Tells the progress listener where playback is; at the media's end, completes. */
    private void progressTick() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        long position = getGSYVideoManager().getCurrentPosition();
        long duration = getGSYVideoManager().getDuration();
        long progress = duration > 0 ? position * 100 / duration : 0;
        // The buffered progress is always 0 here; the library passes the engine's buffered
        // percentage as secProgress.
        if (mProgressListener != null) mProgressListener.onProgress(progress, 0, position, duration);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(stringForTime(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(stringForTime(duration));
        if (mProgressBar != null) mProgressBar.setProgress((int) progress);
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress((int) progress);
        if (duration > 0 && position >= duration) {
            setState(CURRENT_STATE_AUTO_COMPLETE);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        } else {
            postDelayed(mProgressTick, nextTickDelay());
        }
    }

    /** Clock time until the position reaches its next whole second: the ticks fall on the labels' seconds. */
    private long nextTickDelay() {
        long left = PROGRESS_MS - getGSYVideoManager().getCurrentPosition() % PROGRESS_MS;
        return Math.max(1, (long) Math.ceil(left / (double) mSpeed));
    }

    /** mm:ss, or h:mm:ss from an hour on. */
    private static String stringForTime(long ms) {
        long seconds = ms / 1000;
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void setState(int state) {
        mCurrentState = state;
        removeCallbacks(mProgressTick);
        if (state == CURRENT_STATE_PLAYING) postDelayed(mProgressTick, nextTickDelay());
        boolean idle = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR;
        mThumbImageViewLayout.setVisibility(idle ? VISIBLE : INVISIBLE);
        updateStartImage();
    }

    protected void updateStartImage() {
        mStartButton.setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public ImageView getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getRenderProxy() {
        return mTextureView;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** Follow the system's auto-rotate setting; the stand-in has no switch for it. */
    public boolean isRotateWithSystem() {
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mSpeed = speed;
        mSoundTouch = soundTouch;
        getGSYVideoManager().setSpeed(speed, soundTouch);
    }

    public float getSpeed() {
        return mSpeed;
    }

    /** Kept; the stand-in has no touch gestures (seek, volume, brightness). */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    /** Whether losing audio focus for good releases the video (true) or only pauses it. */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    protected int getFullId() {
        return FULLSCREEN_ID;
    }

    protected int getSmallId() {
        return SMALL_ID;
    }

    /** The fullscreen or small-window copy while one is shown, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        ViewGroup content = contentOf(getContext());
        View copy = content == null ? null : content.findViewById(getFullId());
        if (copy == null && content != null) copy = content.findViewById(getSmallId());
        return copy instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) copy : this;
    }

    /** Action and status bars are left as they are. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ViewGroup content = contentOf(context);
        GSYBaseVideoPlayer full = copy(context, true);
        full.setId(getFullId());
        content.removeView(content.findViewById(getFullId()));
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSaveChangeViewTIme = System.currentTimeMillis();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup content = contentOf(getContext());
        GSYBaseVideoPlayer small = copy(getContext(), false);
        small.setId(getSmallId());
        content.removeView(content.findViewById(getSmallId()));
        content.addView(small, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterSmallWidget(mUrl, mTitle, small);
        return small;
    }

    /** Leaves fullscreen if a fullscreen copy is shown; true if it was. */
    protected boolean backFromFull(Context context) {
        ViewGroup content = contentOf(context);
        View full = content == null ? null : content.findViewById(getFullId());
        if (!(full instanceof GSYBaseVideoPlayer)) return false;
        ((GSYBaseVideoPlayer) full).leaveCopy();
        return true;
    }

    /** Removes the fullscreen view oldF from vp and takes its playing state back into this player. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null) vp.removeView(oldF);
        if (gsyVideoPlayer != null) takeState(gsyVideoPlayer);
        mSaveChangeViewTIme = System.currentTimeMillis();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    /** Turning to landscape opens fullscreen; turning back to portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (mIfCurrentIsFullscreen) {
            backFromFull(activity);
        }
    }

    private void leaveCopy() {
        GSYBaseVideoPlayer origin = mOrigin;
        if (mIfCurrentIsFullscreen) {
            origin.resolveNormalVideoShow(this, (ViewGroup) getParent(), (GSYVideoPlayer) this);
        } else {
            ((ViewGroup) getParent()).removeView(this);
            origin.takeState(this);
            if (origin.mVideoAllCallBack != null) origin.mVideoAllCallBack.onQuitSmallWidget(mUrl, mTitle, origin);
        }
    }

    private GSYBaseVideoPlayer copy(Context context, boolean fullscreen) {
        GSYBaseVideoPlayer copy;
        try {
            copy = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, fullscreen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        copy.mOrigin = this;
        copy.mMapHeadData = mMapHeadData;
        copy.mPlayPosition = mPlayPosition;
        copy.mPlayTag = mPlayTag;
        copy.mVideoAllCallBack = mVideoAllCallBack;
        copy.mProgressListener = mProgressListener;
        copy.takeState(this);
        return copy;
    }

    private void takeState(GSYBaseVideoPlayer from) {
        mUrl = from.mUrl;
        mTitle = from.mTitle;
        mCache = from.mCache;
        mSeekOnStart = from.mSeekOnStart;
        mSpeed = from.mSpeed;
        mRotate = from.mRotate;
        mTextureView.setRotation(from.mTextureView.getRotation());
        mTitleTextView.setText(mTitle);
        setState(from.mCurrentState);
    }

    private AudioManager audioManager() {
        return (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private static ViewGroup contentOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
    }
}
