/*
 * Receives camera autofocus results; on each one, onAutoFocus reads the shared static
 * CameraSurfaceView.state into a local variable.
 */
package app.translation;

import android.hardware.Camera;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.util.CameraSurfaceView;

public final class AutoFocusListener implements Camera.AutoFocusCallback {

    @Override
    public final void onAutoFocus(boolean focused, Camera camera) {
        int state = CameraSurfaceView.state;
    }
}
