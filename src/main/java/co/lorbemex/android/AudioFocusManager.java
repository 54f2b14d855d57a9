/*
 * Receives audio-focus changes from AudioManager and reduces them to two events on a
 * FocusListener. AUDIOFOCUS_LOSS and AUDIOFOCUS_LOSS_TRANSIENT call onFocusLost, and
 * AUDIOFOCUS_GAIN and AUDIOFOCUS_GAIN_TRANSIENT call onFocusGained. Every other code is only
 * logged or ignored. The AudioManager is looked up once, in the constructor.
 */
package co.lorbemex.android;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    @NonNull
    public final FocusListener listener;
    @Nullable
    public final AudioManager audioManager;
    public boolean hasFocus;
    public AudioFocusRequest focusRequest;

    public AudioFocusManager(@NonNull Context context, @NonNull FocusListener focusListener) {
        // getSystemService can return null here and the constructor only logs a warning, so any
        // code that uses audioManager must check it for null.
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            SdkLogger.logWarningMessage("Audio is not available on this device");
        }
        listener = focusListener;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // The ducking codes are only logged, so playback carries on at the lower volume.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            SdkLogger.logAssert("Audio focus change: AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            SdkLogger.logAssert("Audio focus change: AUDIOFOCUS_LOSS_TRANSIENT");
            // A transient loss is handled exactly like a permanent one, so the listener cannot
            // tell them apart.
            listener.onFocusLost();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            SdkLogger.logAssert("Audio focus change: AUDIOFOCUS_LOSS");
            listener.onFocusLost();
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            SdkLogger.logAssert("Audio focus change: AUDIOFOCUS_GAIN");
            // A full gain and a transient gain both lead to the same onFocusGained call.
            listener.onFocusGained();
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
            SdkLogger.logAssert("Audio focus change: AUDIOFOCUS_GAIN_TRANSIENT");
            listener.onFocusGained();
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) {
            SdkLogger.logAssert("Audio focus change: AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
        }
    }

    public interface FocusListener {
        void onFocusLost();

        void onFocusGained();
    }
}
