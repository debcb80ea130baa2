// Stand-in for an ML Kit text-recognition internal (not served): a recognised element with its confidence.
package com.google.android.gms.internal.mlkit_vision_text_common;

public class zzse {
    private final float confidence;

    public zzse(float confidence) {
        this.confidence = confidence;
    }

    public float zza() {
        return confidence;
    }

    public zzse zzb() {
        return this;
    }
}
