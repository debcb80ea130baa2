/*
 * Turns a DownloadRequest into a HomeItemHolder task. The factory keeps the config store, context,
 * translate options, model info store and settings given at construction, and shares them with
 * every task it creates. Each createDownloadTask call builds a fresh model request, executor,
 * model key and result listener from those objects and the request.
 */
package app.model.download;

import android.app.DownloadManager;
import android.content.Context;

import com.google.android.gms.internal.mlkit_translate.zznv;
import com.google.android.gms.internal.mlkit_translate.zznx;

import app.translate.ConfigStore;
import config.Settings;

import models.ModelRequest;

import requests.DownloadRequest;

import results.ModelResultListener;

import tasks.ModelInfoStore;
import tasks.TaskExecutor;

public final class DownloadTaskFactory {
    public final ConfigStore configStore;
    public final Context context;
    public final ModelInfoStore modelInfoStore;
    public final Settings settings;
    public final TranslateOptions translateOptions;

    public DownloadTaskFactory(ConfigStore configStore, Context context, TranslateOptions translateOptions, TaskConfig taskConfig, ModelInfoStore modelInfoStore, Settings settings) {
        this.configStore = configStore;
        this.context = context;
        this.translateOptions = translateOptions;
        this.modelInfoStore = modelInfoStore;
        this.settings = settings;
    }

    public final HomeItemHolder createDownloadTask(DownloadRequest downloadRequest) {
        // The language pair must be two codes joined by '_'. For example, "en_de" sets "en" then
        // "de" on the builder. A pair with no '_' throws ArrayIndexOutOfBoundsException, and any
        // parts after the second are ignored.
        String[] languages = downloadRequest.getLanguagePair().split("_");
        zznv languagePairBuilder = new zznv();
        languagePairBuilder.zza(languages[0]);
        languagePairBuilder.zzb(languages[1]);
        zznx languagePair = languagePairBuilder.zzc();
        TranslateOptions translateOptions = this.translateOptions;
        ModelRequest modelRequest = new ModelRequest(translateOptions.serviceConfig, translateOptions.modelConfig, languagePair);
        Object holderCompanion = HomeItemHolder.Companion;
        Object executorCompanion = TaskExecutor.Companion;
        Object keyCompanion = ModelKey.Companion;
        String languageTag = TranslateFailureListener.toLanguageTag(downloadRequest.targetLanguage);
        ModelKey modelKey = new ModelKey(this.configStore, languageTag);
        TaskExecutor taskExecutor = new TaskExecutor(this.configStore, downloadRequest, this.modelInfoStore, modelKey);
        ModelResultListener resultListener = new ModelResultListener(modelRequest);
        // The platform DownloadManager is fetched from the context's "download" system service on
        // every call.
        DownloadManager downloadManager = (DownloadManager) this.context.getSystemService("download");
        return new HomeItemHolder(this.context, taskExecutor, downloadRequest, modelRequest, resultListener, downloadManager, this.modelInfoStore, this.settings);
    }
}
