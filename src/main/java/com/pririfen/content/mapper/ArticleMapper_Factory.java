package com.pririfen.content.mapper;

import com.google.gson.Gson;
import com.pririfen.content.db.dao.StoryDao;

import xi.d_2;

public final class ArticleMapper_Factory implements d_2 {
    private final d_2 gsonProvider;
    private final d_2 storyDaoProvider;
    private final d_2 componentMapperProvider;

    public ArticleMapper_Factory(d_2 gsonProvider, d_2 storyDaoProvider, d_2 componentMapperProvider) {
        this.gsonProvider = gsonProvider;
        this.storyDaoProvider = storyDaoProvider;
        this.componentMapperProvider = componentMapperProvider;
    }

    public static ArticleMapper_Factory create(d_2 gsonProvider, d_2 storyDaoProvider, d_2 componentMapperProvider) {
        return new ArticleMapper_Factory(gsonProvider, storyDaoProvider, componentMapperProvider);
    }

    /**
     * Arguments pass straight to the ArticleMapper constructor in this order: gson, storyDao,
     * componentMapper.
     */
    public static ArticleMapper newInstance(Gson gson, StoryDao storyDao, ComponentMapper componentMapper) {
        return new ArticleMapper(gson, storyDao, componentMapper);
    }

    @Override // xi.d_2
    public ArticleMapper get() {
        // Every call builds a new ArticleMapper. A provider yielding the wrong type fails here
        // with ClassCastException.
        return newInstance((Gson)gsonProvider.get(), (StoryDao)storyDaoProvider.get(), (ComponentMapper)componentMapperProvider.get());
    }
}
