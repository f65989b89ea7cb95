/*
 * Builds a horizontal audio control bar in code: rewind, play/pause and fast-forward icons at
 * 36dp, then a one-line name that takes the leftover width. A caller hands in an ExoPlayer with
 * setPlayer. Button taps act on it through dispatchPlay, dispatchPause and seekBy. Each player
 * state change comes back through playerListener into update, which swaps the play icon and passes
 * the playing flag and ExoPlayer state to the outside listener.
 */
package pelvero.app.chen.weights;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/**
 * Audio attachment bar of a post: back 15 s, play/pause, forward 15 s and the file name. It drives the
 * ExoPlayer it is given and tells the listener each play state change.
 */
public class MusicCustomPlayer extends LinearLayout {

    public interface OnPlayerControlViewListener {
        void playState(boolean play, int state);

        void onTouchOutside();
    }

    private static final long STEP_MS = 15_000;

    private ExoPlayer player;
    private OnPlayerControlViewListener listener;
    private final ImageView playButton;
    private final TextView fileName;
    /**
     * Both callbacks only refresh, so the icon and the listener follow the player whether the
     * change came from these buttons or from elsewhere.
     */
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            update();
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            update();
        }
    };

    public MusicCustomPlayer(Context context) {
        this(context, null);
    }

    public MusicCustomPlayer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 36dp in pixels; at density 3 each square button is 108px.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        ImageView back = button(context, android.R.drawable.ic_media_rew, size);
        playButton = button(context, android.R.drawable.ic_media_play, size);
        ImageView forward = button(context, android.R.drawable.ic_media_ff, size);
        fileName = new TextView(context);
        fileName.setTextColor(Color.parseColor("#333333"));
        fileName.setSingleLine(true);
        addView(fileName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        back.setOnClickListener(v -> seekBy(-STEP_MS));
        forward.setOnClickListener(v -> seekBy(STEP_MS));
        playButton.setOnClickListener(v -> {
            if (player == null) return;
            if (player.isPlaying()) dispatchPause(player);
            else dispatchPlay(player);
        });
        // The name text is not clickable, so taps on it and on the gaps fall through to this
        // listener.
        setOnClickListener(v -> {
            if (listener != null) listener.onTouchOutside();
        });
    }

    private ImageView button(Context context, int icon, int size) {
        ImageView view = new ImageView(context);
        view.setImageResource(icon);
        addView(view, new LayoutParams(size, size));
        return view;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(ExoPlayer player) {
        // Unhooking the old player first stops it from redrawing this bar once it is swapped out;
        // update then shows the new player's state at once.
        if (this.player != null) this.player.removeListener(playerListener);
        this.player = player;
        if (player != null) player.addListener(playerListener);
        update();
    }

    public void setFileName(String name) {
        fileName.setText(name);
    }

    public void setOnPlayerControlViewListener(OnPlayerControlViewListener listener) {
        this.listener = listener;
    }

    public void dispatchPlay(Player player) {
        // An idle player must be prepared before it can play, and an ended one is rewound so play
        // replays the file instead of staying at the end.
        if (player.getPlaybackState() == Player.STATE_IDLE) player.prepare();
        else if (player.getPlaybackState() == Player.STATE_ENDED) player.seekTo(0);
        player.play();
        update();
    }

    public void dispatchPause(Player player) {
        player.pause();
        update();
    }

    /** Pauses the player (the page goes away or another sound starts). */
    public void pausei() {
        if (player != null) dispatchPause(player);
    }

    /** Pauses when the app loses the audio focus. */
    public void onAudioFocusChange(int focusChange) {
        // Only full and transient loss pause; ducking and focus gains leave playback as it is.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) pausei();
    }

    private void seekBy(long delta) {
        if (player == null) return;
        long duration = player.getDuration();
        // Clamped to 0 at the start: at 10 s a back step gives max(0, -5 s) = 0. The end bound
        // applies only when the duration is positive, so at 50 s of a 60 s file a forward step
        // lands at 60 s.
        long target = Math.max(0, player.getCurrentPosition() + delta);
        if (duration > 0) target = Math.min(target, duration);
        player.seekTo(target);
    }

    private void update() {
        // With no player the icon shows play and the listener is not called.
        boolean playing = player != null && player.isPlaying();
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (listener != null && player != null) listener.playState(playing, player.getPlaybackState());
    }
}
