package pelvero.app.chen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

/**
 * Receives the taps on the audio notification's buttons (NotificationService.getActionIntent) and
 * hands their code to the playing screen through playState: 99 play/pause, 100 back 15 s, 101
 * forward 15 s.
 */
public class MusicPlaybackReceiver extends BroadcastReceiver {

    public static final MutableLiveData<Integer> playState = new MutableLiveData<>();

    public static MutableLiveData<Integer> getPlayState() {
        return playState;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int event = intent.getIntExtra(Intent.EXTRA_KEY_EVENT, -1);
        if (event != -1) {
            playState.setValue(event);
        }
    }
}
