/*
 * Serves ContentModule.INSTANCE's Gson as a Factory, in the same way: create hands out the one
 * InstanceHolder factory.
 */
package com.pririfen.content.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContentModule_ProvideGsonFactory implements Factory<Gson> {

    public static ContentModule_ProvideGsonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Gson provideGson() {
        // Each call asks the module again, so whether one Gson is shared rests on provideGson
        // itself.
        return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideGson());
    }

    @Override
    public Gson get() {
        return provideGson();
    }

    public static final class InstanceHolder {
        static final ContentModule_ProvideGsonFactory INSTANCE = new ContentModule_ProvideGsonFactory();

        private InstanceHolder() {}
    }
}
