/*
 * Forwards each camera preview frame's bytes, with the CameraSurfaceView given at construction, to
 * the static CameraSurfaceView.processFrame, keeping no state of its own.
 */
package app.translation;

import android.hardware.Camera;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.util.CameraSurfaceView;

public final class CameraPreviewCallback implements Camera.PreviewCallback {
    public final CameraSurfaceView surfaceView;

    public CameraPreviewCallback(CameraSurfaceView cameraSurfaceView) {
        this.surfaceView = cameraSurfaceView;
    }

    @Override
    public final void onPreviewFrame(byte[] bArr, Camera camera) {
        CameraSurfaceView.processFrame(this.surfaceView, bArr);
    }
}
