/*
 * Serves local Uris with the file, content or android.resource scheme. Each load pairs a UriKey
 * for the Uri with a DataFetcher from a pluggable UriFetcherFactory. Each of the three nested
 * factories acts as both the ModelLoaderFactory and the UriFetcherFactory. Its build method passes
 * itself into a new UriLoader. Its createFetcher method wraps its ContentResolver and the Uri in
 * one of Glide's local-Uri fetchers: file descriptor, stream or asset file descriptor.
 */
package app.loader;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

import app.key.UriKey;
import app.options.Options;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link ModelLoader} for {@link Uri}s with the file, content and android.resource schemes.
 * The fetcher for each {@link Uri} comes from the given {@link UriFetcherFactory}.
 */
public class UriLoader implements ModelLoader {
    /**
     * The schemes come from ContentResolver constants. Any other scheme, http included, makes
     * handlesUri return false.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT,
                    ContentResolver.SCHEME_ANDROID_RESOURCE)));
    /**
     * Asked for a new fetcher on every buildUriLoadData call.
     */
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        return handlesUri((Uri) model);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height,
                                       Options options) {
        // The cast throws ClassCastException for a model that is not a Uri.
        return buildUriLoadData((Uri) model, width, height, options);
    }

    public ModelLoader.LoadData buildUriLoadData(Uri uri, int width, int height,
                                                    Options options) {
        // Width, height and options do not affect the key or the fetcher. Only the Uri does.
        return new ModelLoader.LoadData(new UriKey(uri), factory.createFetcher(uri));
    }

    public boolean handlesUri(Uri uri) {
        // A Uri without a scheme gives null, which is not in the set, so it is rejected.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public interface UriFetcherFactory {
        DataFetcher createFetcher(Uri uri);
    }

    /**
     * Builds {@link UriLoader}s whose fetchers are {@link com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher} instances.
     */
    public static class StreamLoaderFactory implements ModelLoaderFactory, UriFetcherFactory {
        /**
         * Every fetcher from this factory reads through this resolver.
         */
        public final ContentResolver contentResolver;

        public StreamLoaderFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher createFetcher(Uri uri) {
            // Each call creates a new file-descriptor fetcher for the Uri, even though the
            // factory's name says stream.
            return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            // Passing this makes the factory the loader's fetcher source, so all fetchers share
            // its resolver.
            return new UriLoader(this);
        }

    }

    /**
     * Builds {@link UriLoader}s whose fetchers are {@link com.bumptech.glide.load.data.StreamLocalUriFetcher} instances.
     */
    public static class ContentStreamLoaderFactory implements ModelLoaderFactory, UriFetcherFactory {
        /**
         * The resolver that each stream fetcher from this factory reads through.
         */
        public final ContentResolver contentResolver;

        public ContentStreamLoaderFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher createFetcher(Uri uri) {
            // Each call creates a new fetcher that opens the Uri as an InputStream through the
            // resolver.
            return new com.bumptech.glide.load.data.StreamLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            // Passing this makes the factory the loader's fetcher source.
            return new UriLoader(this);
        }

    }

    /**
     * Builds {@link UriLoader}s whose fetchers are {@link com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher} instances.
     */
    public static final class FileDescriptorLoaderFactory implements ModelLoaderFactory, UriFetcherFactory {
        /**
         * The resolver that each asset-file-descriptor fetcher reads through.
         */
        public final ContentResolver contentResolver;

        public FileDescriptorLoaderFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher createFetcher(Uri uri) {
            // Each call creates a new fetcher that opens the Uri as an asset file descriptor
            // through the resolver.
            return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            // Passing this makes the factory the loader's fetcher source.
            return new UriLoader(this);
        }

    }
}
