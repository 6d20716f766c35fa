/*
 * Supplies the Gson shared by the Retrofit factories here, taken from
 * ContentModule.INSTANCE.providesGson and checked for null. It has no inputs, so create() always
 * returns one lazily built instance.
 */
package com.pririfen.content.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContentModule_ProvidesGsonFactory implements Factory<Gson> {

    public static ContentModule_ProvidesGsonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Gson providesGson() {
        return Preconditions.checkNotNull(ContentModule.INSTANCE.providesGson());
    }

    @Override
    public Gson get() {
        return providesGson();
    }

    /**
     * The JVM builds INSTANCE once, on first access to this holder.
     */
    public static final class InstanceHolder {
        static final ContentModule_ProvidesGsonFactory INSTANCE = new ContentModule_ProvidesGsonFactory();

        private InstanceHolder() {}
    }
}
