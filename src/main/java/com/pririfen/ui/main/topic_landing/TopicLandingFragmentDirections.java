/*
 * Hands a caller the NavDirections for each destination reachable from the topic landing screen,
 * built by passing the given id or section unchanged to MainGraphDirections; the caller then
 * navigates with the returned object. Nothing is stored between calls, so the methods can be
 * called in any order.
 */
package com.pririfen.ui.main.topic_landing;

import androidx.annotation.NonNull;

import app.resources.AppNavDirections;

import com.pririfen.content.model.SectionMenu;

/**
 * Navigation actions out of the topic landing screen, in the form safe-args generates for a
 * destination: each forwards to the graph's global action in MainGraphDirections.
 */
public class TopicLandingFragmentDirections {
    /**
     * Private, so the class only holds static methods and is never instantiated.
     */
    private TopicLandingFragmentDirections() {
    }

    @NonNull
    public static AppNavDirections.OpenArticleDetails openArticleDetails(@NonNull String id) {
        return MainGraphDirections.openArticleDetails(id);
    }

    /**
     * Takes no argument, and its return type is MainGraphDirections' own rather than an
     * AppNavDirections one.
     */
    @NonNull
    public static MainGraphDirections.OpenPageNotFound openPageNotFound() {
        return MainGraphDirections.openPageNotFound();
    }

    @NonNull
    public static AppNavDirections.OpenProgramDetails openProgramDetails(@NonNull String id) {
        return MainGraphDirections.openProgramDetails(id);
    }

    @NonNull
    public static AppNavDirections.OpenSectionLanding openSectionLanding(@NonNull SectionMenu section) {
        return MainGraphDirections.openSectionLanding(section);
    }

    @NonNull
    public static AppNavDirections.OpenTopicLanding openTopicLanding(@NonNull String topicId) {
        return MainGraphDirections.openTopicLanding(topicId);
    }

    @NonNull
    public static AppNavDirections.OpenVideoDetails openVideoDetails(@NonNull String videoId) {
        return MainGraphDirections.openVideoDetails(videoId);
    }

    @NonNull
    public static AppNavDirections.OpenWatchProgramLanding openWatchProgramLanding(@NonNull String landingId) {
        return MainGraphDirections.openWatchProgramLanding(landingId);
    }
}
