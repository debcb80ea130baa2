/*
 * Builds load data for Uris by handing each request to an AdHolder fetcher, which receives both
 * the Uri loader and a fallback loader plus the request size, options and wanted data class. Uris
 * are claimed only on Android Q and later, where the decision comes from d_2.s; on older releases
 * every Uri is declined.
 */
package app.loader;

import options.Options;

import model.LoadData;
import model.ModelLoader;

import keys.UriFetcher;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoader implements ModelLoader {
    public final Context appContext;
    public final Class dataClass;
    public final ModelLoader uriLoader;
    public final ModelLoader fallbackLoader;

    public MediaStoreUriLoader(Context context, ModelLoader uriLoader, ModelLoader fallbackLoader, Class dataClass) {
        // Only the application context is kept, not the one passed in.
        this.appContext = context.getApplicationContext();
        this.uriLoader = uriLoader;
        this.fallbackLoader = fallbackLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        Uri uri2 = uri;
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean mediaStoreUri = com.bumptech.glide.d_2.s(uri2);
            result = mediaStoreUri;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The Uri alone forms the key of the returned LoadData; width, height and options reach
        // only the fetcher.
        UriFetcher uriKey = new UriFetcher(uri);
        Object fetcherFactory = AdHolder.instance;
        Context context = this.appContext;
        ModelLoader uriLoader = this.uriLoader;
        ModelLoader fallbackLoader = this.fallbackLoader;
        Class dataClass = this.dataClass;
        AdHolder adHolder = new AdHolder(context, uriLoader, fallbackLoader, uri, width, height, options, dataClass);
        return new LoadData(uriKey, adHolder);
    }
}
