/*
 * Static factories for the search screen's navigation, one own action and two that delegate to the
 * main graph.
 */
package com.pririfen.ui.main.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.resources.MainDirections;
import app.resources.ResourceIds;

import com.pririfen.content.model.SectionMenu;

/**
 * Navigation directions from the search screen: its own action to the results, and the main
 * graph's global actions it uses.
 */
public class SearchDirections {
  /**
   * Only static members are used, so no instance can be made.
   */
  private SearchDirections() {
  }

  public static OpenSearchResult openSearchResult(String keyword) {
    return new OpenSearchResult(keyword);
  }

  public static MainDirections.OpenSectionLanding openSectionLanding(SectionMenu section) {
    // Delegates, so the action id and arguments are those of the main graph's directions.
    return MainDirections.sectionLanding(section);
  }

  public static MainDirections.OpenTopicLanding openTopicLanding(String topicId) {
    return MainDirections.topicLanding(topicId);
  }

  public static class OpenSearchResult implements NavDirections {
    private final String keyword;

    private OpenSearchResult(String keyword) {
      // A null keyword fails here at construction rather than later during navigation.
      if (keyword == null) {
        throw new IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.");
      }
      this.keyword = keyword;
    }

    @Override
    public int getActionId() {
      return ResourceIds.openSearchResult;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, holding only the "keyword" string.
      Bundle bundle = new Bundle();
      bundle.putString("keyword", keyword);
      return bundle;
    }
  }
}
