// Stand-in for ML Kit's Translation client factory (ML Kit is not served). Its translator hands on to Debian's
// apertium where it has the pair, else works word by word with the small table of stubserver.WordTable
// (stubserver.Apertium); both languages' models must be "downloaded" (RemoteModelManager stand-in; English is
// built in), as on a device.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;

import stubserver.Apertium;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            private boolean closed;

            @Override
            public Task<Void> downloadModelIfNeeded() {
                return downloadModelIfNeeded(new DownloadConditions.Builder().build());
            }

            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
                RemoteModelManager manager = RemoteModelManager.getInstance();
                manager.download(new TranslateRemoteModel.Builder(options.getSourceLanguage()).build(), conditions);
                return manager.download(new TranslateRemoteModel.Builder(options.getTargetLanguage()).build(), conditions);
            }

            @Override
            public Task<String> translate(String text) {
                if (closed) return Tasks.forException(new IllegalStateException("Translator is closed"));
                if (!present(options.getSourceLanguage()) || !present(options.getTargetLanguage())) {
                    return Tasks.forException(new IllegalStateException("Model not downloaded."));
                }
                return Tasks.forResult(Apertium.translate(text, options.getSourceLanguage(), options.getTargetLanguage()));
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    private static boolean present(String language) {
        if (TranslateLanguage.ENGLISH.equals(language)) return true;
        Task<Boolean> task = RemoteModelManager.getInstance().isModelDownloaded(new TranslateRemoteModel.Builder(language).build());
        return Boolean.TRUE.equals(task.getResult());
    }
}
