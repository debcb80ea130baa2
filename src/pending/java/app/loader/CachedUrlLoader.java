/*
 * Turns URL models into load data backed by an HttpUrlFetcher, deduplicating equal models through
 * an optional model cache. With a cache holder, each request looks its model up, stores it on a
 * miss and otherwise swaps in the cached instance, so later requests share one object. The fetch
 * timeout is read from the request options under TIMEOUT.
 */
package app.loader;

import caching.CacheAccess;

import app.occlusion.MultiRoleHolder;

import options.Option;
import options.Options;

import model.CacheKey;
import model.LoadData;
import model.ModelCache;
import model.ModelLoader;
import model.UrlModel;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

public final class CachedUrlLoader implements ModelLoader {
    public static final Option TIMEOUT;

    static {
        TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    }

    public final MultiRoleHolder cache;

    public CachedUrlLoader(MultiRoleHolder multiRoleHolder) {
        this.cache = multiRoleHolder;
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts any model, but buildLoadData casts to UrlModel, so other types throw
        // ClassCastException.
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        UrlModel urlModel = (UrlModel) model;
        UrlModel urlModel2 = urlModel;
        MultiRoleHolder cache = this.cache;
        if (cache != null) {
            // Reuse an equal cached model instance; the lookup key goes back to the pool
            CacheKey cacheKey = CacheKey.of(urlModel2);
            CacheAccess target = (ModelCache) cache.target;
            UrlModel cached = (UrlModel) target.get(cacheKey);
            ArrayDeque<CacheKey> arrayDeque = CacheKey.pool;
            synchronized (arrayDeque) {
                arrayDeque.offer(cacheKey);
            }
            if (cached == null) {
                // Storing uses a new CacheKey.of result, not the key just offered back to the
                // pool.
                target.put(CacheKey.of(urlModel2), urlModel2);
            } else {
                urlModel2 = cached;
            }
        }
        Object option = options.get(TIMEOUT);
        // Unboxed directly, so the option must resolve to a non-null Integer.
        int timeout = ((Integer) option).intValue();
        HttpUrlFetcher fetcher = new HttpUrlFetcher(urlModel2, timeout);
        return new LoadData(urlModel2, fetcher);
    }
}
