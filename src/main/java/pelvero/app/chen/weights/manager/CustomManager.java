/*
 * Keeps one media manager per key in a static map; it is created on first request and removed and
 * released by releaseAllVideos. A later request for a released key therefore makes a fresh
 * manager. backFromWindowFull goes from a context to its activity, searches the content view tree
 * for a fullscreen PlayerVideoView with that key and clicks its back button.
 */
package pelvero.app.chen.weights.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import pelvero.app.chen.weights.PlayerVideoView;

/** One media manager per player key, so players on the same page do not share playback. */
public class CustomManager extends GSYVideoManager {

    private static final Map<String, CustomManager> managers = new HashMap<>();

    private Context context;

    /**
     * This method and releaseAllVideos are both synchronized on the class, so a lookup and a
     * removal for the same key cannot interleave.
     */
    public static synchronized CustomManager getCustomManager(String key) {
        CustomManager manager = managers.get(key);
        if (manager == null) {
            manager = new CustomManager();
            managers.put(key, manager);
        }
        return manager;
    }

    public void initContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Leaves fullscreen for the player of key, if its fullscreen copy is shown; true if it was. */
    public static boolean backFromWindowFull(Context context, String key) {
        // Unwraps wrapper contexts until an Activity is reached; any other base context ends the
        // search with false.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) return false;
        PlayerVideoView full = findFull(((Activity) context).findViewById(android.R.id.content), key);
        if (full == null) return false;
        full.getBackButton().performClick();
        return true;
    }

    private static PlayerVideoView findFull(View view, String key) {
        // Depth-first search in child order, where the first match wins. The key must not be null
        // once a fullscreen player is met, since key.equals is called on it.
        if (view instanceof PlayerVideoView && ((GSYBaseVideoPlayer) view).isIfCurrentIsFullscreen()
                && key.equals(((PlayerVideoView) view).getKey())) {
            return (PlayerVideoView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PlayerVideoView found = findFull(group.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Stops and forgets the media of the player of key. */
    public static synchronized void releaseAllVideos(String key) {
        CustomManager manager = managers.remove(key);
        // The manager is removed before it is released, so a released manager is no longer handed
        // out by getCustomManager.
        if (manager != null) manager.releaseMediaPlayer();
    }
}
