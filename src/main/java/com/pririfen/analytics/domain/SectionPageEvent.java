package com.pririfen.analytics.domain;

public interface SectionPageEvent extends PageEvent {

    /**
     * The only member added to PageEvent; names the viewed section.
     */
    String getSectionTitle();
}
