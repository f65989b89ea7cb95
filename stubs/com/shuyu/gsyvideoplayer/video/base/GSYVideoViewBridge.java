// Stand-in for GSYVideoPlayer's media engine interface: what a player asks of the manager that
// holds its media player (GSYVideoManager, or an app manager extending it).
package com.shuyu.gsyvideoplayer.video.base;

import java.util.Map;

public interface GSYVideoViewBridge {
    void prepare(String url, Map<String, String> mapHeadData, boolean cacheWithPlay);

    void start();

    void pause();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    void setSpeed(float speed, boolean soundTouch);

    boolean isPlaying();

    int getVideoWidth();

    int getVideoHeight();
}
