// Stand-in for GSYVideoPlayer's playback progress callback (positions in ms). The stand-in engine
// plays nothing, so no progress is reported.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
