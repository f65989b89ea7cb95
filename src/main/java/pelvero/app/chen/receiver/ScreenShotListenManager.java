/*
 * Between startListen and stopListen, a ContentObserver on the external images table runs on the
 * main looper. Each change queries the newest image by DATE_ADDED. That image is reported once if
 * its path differs from the last one reported, it was added within MAX_AGE_SECONDS, and its
 * lowercased path contains one of KEYWORDS. Only the application context is held, and stopListen
 * must be called to unregister the observer.
 */
package pelvero.app.chen.receiver;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the gallery for new pictures while listening, and tells the listener when one that looks
 * like a screenshot (its path names a screenshot, taken in the last few seconds) appears.
 */
public class ScreenShotListenManager {

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"};

    /** A picture added longer ago than this is not a fresh screenshot. */
    private static final long MAX_AGE_SECONDS = 10;

    private final Context context;

    private OnScreenShotListener listener;

    private ContentObserver observer;

    /**
     * lastPath is the path last reported, so repeated change notifications for the same image
     * report it only once.
     */
    private String lastPath;

    private ScreenShotListenManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // A second startListen while registered does nothing, so observers never double up.
        if (observer != null) return;
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkLatest();
            }
        };
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer == null) return;
        context.getContentResolver().unregisterContentObserver(observer);
        // Clearing observer lets a later startListen register again.
        observer = null;
    }

    private void checkLatest() {
        String[] columns = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) return;
            // Column 0 is DATA and column 1 is DATE_ADDED, following the order of columns.
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            if (path == null || path.equals(lastPath)) return;
            // DATE_ADDED is in seconds, hence the division. For example, now 1000 and added 985
            // gives 15 > 10, so the image is skipped.
            if (System.currentTimeMillis() / 1000 - added > MAX_AGE_SECONDS) return;
            // Locale.ROOT keeps the lowercasing the same whatever the device language.
            String lower = path.toLowerCase(Locale.ROOT);
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    lastPath = path;
                    if (listener != null) listener.onShot(path);
                    return;
                }
            }
        } catch (SecurityException e) {
            // Without permission to read the gallery no screenshot can be seen.
        }
    }
}
