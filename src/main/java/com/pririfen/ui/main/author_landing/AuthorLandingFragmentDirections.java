package com.pririfen.ui.main.author_landing;

import androidx.annotation.NonNull;

import app.resources.AppNavDirections;

import com.pririfen.content.model.SectionMenu;

/**
 * Navigation actions out of the author landing screen, in the form safe-args generates for a
 * destination: each forwards to the screen's actions in AuthorLandingDirections.
 */
public class AuthorLandingFragmentDirections {
  private AuthorLandingFragmentDirections() {
  }

  @NonNull
  public static AppNavDirections.OpenArticleDetails openArticleDetails(@NonNull String id) {
    return AuthorLandingDirections.toArticle(id);
  }

  @NonNull
  public static AppNavDirections.OpenAudioDetails openAudioDetails(@NonNull String id) {
    return AuthorLandingDirections.toVideo(id);
  }

  @NonNull
  public static AuthorLandingDirections.OpenPageNotFoundAction openPageNotFound() {
    return AuthorLandingDirections.openPageNotFound();
  }

  @NonNull
  public static AppNavDirections.OpenProgramDetails openProgramDetails(@NonNull String id) {
    return AuthorLandingDirections.toAuthor(id);
  }

  @NonNull
  public static AppNavDirections.OpenSectionLanding openSectionLanding(@NonNull SectionMenu section) {
    return AuthorLandingDirections.toSectionMenu(section);
  }

  @NonNull
  public static OpenTopicLanding openTopicLanding(@NonNull String topicId) {
    return new OpenTopicLanding(topicId);
  }

  @NonNull
  public static AppNavDirections.OpenVideoDetails openVideoDetails(@NonNull String id) {
    return AuthorLandingDirections.toPlaylist(id);
  }

  /**
   * The screen's watch action opens the watch programme landing of the given landing page.
   */
  @NonNull
  public static AppNavDirections.OpenWatchProgramLanding openWatchLanding(@NonNull String landingId) {
    return AuthorLandingDirections.toSearch(landingId);
  }

  /**
   * The topic landing action with the flags this screen sets. isWatch is the topic landing's
   * isVideoProgram argument; isSubTopic is carried in the map but not read by the topic landing.
   */
  public static class OpenTopicLanding extends AppNavDirections.OpenTopicLanding {
    public OpenTopicLanding(@NonNull String topicId) {
      super(topicId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenTopicLanding setIsWatch(boolean isWatch) {
      this.arguments.put("isVideoProgram", isWatch);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenTopicLanding setIsCategory(boolean isCategory) {
      this.arguments.put("isCategory", isCategory);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenTopicLanding setIsSubTopic(boolean isSubTopic) {
      this.arguments.put("isSubTopic", isSubTopic);
      return this;
    }
  }
}
