/*
 * Dagger factory that assembles an ArticleMapper from three providers. It pulls a Gson, a StoryDao
 * and a ComponentMapper from them each time get is called. The static newInstance path builds the
 * mapper from dependencies passed in directly.
 */
package com.pririfen.content.mapper;

import com.google.gson.Gson;
import com.pririfen.content.db.dao.StoryDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleMapper_Factory implements Factory<ArticleMapper> {
    private final Provider gsonProvider;
    private final Provider storyDaoProvider;
    private final Provider componentMapperProvider;

    public ArticleMapper_Factory(Provider gsonProvider, Provider storyDaoProvider, Provider componentMapperProvider) {
        this.gsonProvider = gsonProvider;
        this.storyDaoProvider = storyDaoProvider;
        this.componentMapperProvider = componentMapperProvider;
    }

    public static ArticleMapper_Factory create(Provider gsonProvider, Provider storyDaoProvider, Provider componentMapperProvider) {
        return new ArticleMapper_Factory(gsonProvider, storyDaoProvider, componentMapperProvider);
    }

    /**
     * Skips the providers entirely. get delegates here once it has fetched each dependency.
     */
    public static ArticleMapper newInstance(Gson gson, StoryDao storyDao, ComponentMapper componentMapper) {
        return new ArticleMapper(gson, storyDao, componentMapper);
    }

    @Override // dagger.internal.Factory
    public ArticleMapper get() {
        // The providers are raw-typed, so each value is cast, and a provider yielding the wrong
        // type fails here with ClassCastException. A new ArticleMapper is constructed on every
        // call.
        return newInstance((Gson)gsonProvider.get(), (StoryDao)storyDaoProvider.get(), (ComponentMapper)componentMapperProvider.get());
    }
}
