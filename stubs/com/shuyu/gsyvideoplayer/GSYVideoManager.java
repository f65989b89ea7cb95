// Stand-in for GSYVideoPlayer's shared media manager. The video engine (ijkplayer, native) is not
// rebuilt: this manager keeps the url, the play/pause state, the speed and the seek position it is
// handed and decodes nothing (video size 0 x 0); while playing, its position runs with the clock
// (times the speed) through a media of a nominal length, DURATION.
package com.shuyu.gsyvideoplayer;

import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.Map;

public class GSYVideoManager implements GSYVideoViewBridge {
    /** The length of every media (ms): the stand-in reads none. */
    public static final long DURATION = 10 * 60 * 1000;
    private static GSYVideoManager instance;

    private String url;
    private boolean playing;
    /** The position (ms) at the clock time since, when playing began or last changed. */
    private long position;
    private long since;
    private float speed = 1f;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean cacheWithPlay) {
        this.url = url;
        playing = false;
        position = 0;
    }

    @Override
    public void start() {
        position = getCurrentPosition();
        since = SystemClock.uptimeMillis();
        playing = url != null;
    }

    @Override
    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    @Override
    public void seekTo(long position) {
        if (url == null) return;
        this.position = Math.max(0, Math.min(position, DURATION));
        since = SystemClock.uptimeMillis();
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) return position;
        return Math.min(DURATION, position + (long) ((SystemClock.uptimeMillis() - since) * speed));
    }

    @Override
    public long getDuration() {
        return url == null ? 0 : DURATION;
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        position = getCurrentPosition();
        since = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    public void releaseMediaPlayer() {
        url = null;
        playing = false;
        position = 0;
    }
}
