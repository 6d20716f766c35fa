package com.pririfen.content.di;

import com.google.gson.Gson;

import inject.Preconditions;
import inject.Provider;

/**
 * Holds no state, so one shared instance is enough. Each get() still goes back to ContentModule
 * for the Gson.
 */
public final class ContentModule_ProvidesGsonFactory implements Provider {

    public static ContentModule_ProvidesGsonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Gson providesGson() {
        return (Gson) Preconditions.checkNotNull(ContentModule.INSTANCE.providesGson());
    }

    @Override
    public Gson get() {
        return providesGson();
    }

    /**
     * Created on first access to create(), once per class loader, thread-safe through class
     * initialisation.
     */
    public static final class InstanceHolder {
        static final ContentModule_ProvidesGsonFactory INSTANCE = new ContentModule_ProvidesGsonFactory();

        private InstanceHolder() {}
    }
}
