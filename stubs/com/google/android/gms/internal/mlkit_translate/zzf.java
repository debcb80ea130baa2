// Stand-in for an ML Kit translate internal (not served): the answer of a model download, whether it holds the model.
package com.google.android.gms.internal.mlkit_translate;

public class zzf {
    private final boolean downloaded;

    public zzf(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean zza() {
        return downloaded;
    }
}
