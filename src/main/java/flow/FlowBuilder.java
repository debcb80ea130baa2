/*
 * Plays a synthesized audio file on the sound screen once its path arrives. The target is cast to
 * SoundActivity, which stores the file and owns the MediaPlayer. A PlayerUpdateRunnable is posted
 * on the screen's handler. The player is then given the file as its source and prepared
 * asynchronously, with the prepared and completion listeners attached beforehand.
 */
package flow;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SoundActivity;

import java.io.File;
import java.io.IOException;

import app.dispatch.CompletionListener;
import app.ui2.PlayerUpdateRunnable;
import app.ui2.SoundPreparedListener;
import audio.AudioListener;

/**
 * A callback picked by kind. Kind 18: the sound screen's audio-ready callback (FileNames.translateText
 * from SoundClickListener): keeps the file for sharing and plays it.
 */
public final class FlowBuilder implements AudioListener {
    public final Object target;
    public final int kind;

    public FlowBuilder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAudioReceive(String path) {
        // The cast assumes the target is a SoundActivity; any other target throws
        // ClassCastException here.
        SoundActivity soundActivity = (SoundActivity) this.target;
        Log.d("Audio lisetner", "onAudioReceive: " + path);
        soundActivity.audioFile = new File(path);
        ((Handler) soundActivity.handlerLazy.getValue()).post(new PlayerUpdateRunnable(soundActivity, 1));
        MediaPlayer mediaPlayer = soundActivity.mediaPlayer;
        try {
            // If setDataSource throws IOException, the callback logs it and returns, so the player
            // gets no listeners and is not prepared. The stored audioFile and the posted runnable
            // remain.
            mediaPlayer.setDataSource(soundActivity, Uri.fromFile(soundActivity.audioFile));
        } catch (IOException e) {
            Log.e("Audio lisetner", "cannot play " + path, e);
            return;
        }
        mediaPlayer.setOnPreparedListener(new SoundPreparedListener(soundActivity, 0));
        mediaPlayer.setOnCompletionListener(new CompletionListener(soundActivity, 1));
        // prepareAsync returns at once; readiness is reported later to the SoundPreparedListener
        // set above.
        mediaPlayer.prepareAsync();
    }
}
