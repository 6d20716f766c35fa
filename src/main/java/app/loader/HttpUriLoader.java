/*
 * Accepts Uris with an http or https scheme and converts each one to a GlideUrl built from its
 * string form. It then hands load-data building to a wrapped GlideUrl loader. The nested Factory
 * gets that loader from the MultiModelLoaderFactory for GlideUrl to InputStream.
 */
package app.loader;

import android.net.Uri;

import app.options.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link ModelLoader} that turns Uris with http or https schemes into {@link GlideUrl}s
 * and hands them to a loader for those.
 */
public class HttpUriLoader implements ModelLoader {
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader loader;

    public HttpUriLoader(ModelLoader modelLoader) {
        this.loader = modelLoader;
    }

    @Override
    public boolean handles(Object model) {
        // The cast throws ClassCastException for a model that is not a Uri.
        return handlesUri((Uri) model);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildUriLoadData((Uri) model, width, height, options);
    }

    public ModelLoader.LoadData buildUriLoadData(Uri model, int width, int height,
                                                                 Options options) {
        GlideUrl url = new GlideUrl(model.toString());
        // Width, height and options are passed through unchanged to the wrapped loader.
        return loader.buildLoadData(url, width, height, options);
    }

    public boolean handlesUri(Uri uri) {
        // The match is case-sensitive, so "HTTP" is rejected. A Uri without a scheme gives null,
        // which is not in the set, so it is rejected as well.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static class Factory implements ModelLoaderFactory {
        public Factory() { }

        @Override
        public ModelLoader build(MultiModelLoaderFactory factory) {
            return new HttpUriLoader(factory.build(GlideUrl.class, InputStream.class));
        }
    }

}
