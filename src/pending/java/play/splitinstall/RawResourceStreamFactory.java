/*
 * Opens raw Android resources as InputStreams: createFetcher hands the context and this object to
 * ResourceModelLoader, and this object supplies the resource class, opening by id through
 * Resources.openRawResource, and closing of the stream.
 */
package play.splitinstall;

import loaders.LoaderOptions;
import loaders.ModelLoader;
import loaders.ModelLoaderFactory;
import loaders.ResourceModelLoader;
import loaders.ResourceSource;
import resources.ResourceOpener;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class RawResourceStreamFactory implements ModelLoaderFactory, ResourceSource, ResourceOpener {
    public final Context context;

    public RawResourceStreamFactory(Context context) {
        this.context = context;
    }

    @Override
    public ModelLoader createFetcher(LoaderOptions loaderOptions) {
        return new ResourceModelLoader(context, this);
    }

    @Override
    public Class getResourceClass() {
        return InputStream.class;
    }

    @Override
    public Object loadResource(Resources resources, int i, Resources.Theme theme) {
        // The theme is ignored; an unknown id throws Resources.NotFoundException.
        return resources.openRawResource(i);
    }

    @Override
    public void closeResource(Object obj) throws IOException {
        ((InputStream) obj).close();
    }
}
