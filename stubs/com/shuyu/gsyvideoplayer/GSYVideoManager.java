// Stand-in for GSYVideoPlayer's shared media manager. The video engine (ijkplayer, native) is not
// rebuilt: this manager keeps the url, the play/pause state and the seek position it is handed,
// decodes nothing (video size 0 x 0) and its position does not advance.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.Map;

public class GSYVideoManager implements GSYVideoViewBridge {
    private static GSYVideoManager instance;

    private String url;
    private boolean playing;
    private long position;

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
        playing = url != null;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void seekTo(long position) {
        if (url != null) this.position = position;
    }

    @Override
    public long getCurrentPosition() {
        return position;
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
