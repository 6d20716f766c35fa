/*
 * Inflates or wraps the about section of the programme landing layout. It holds the expand
 * control, the about text, a gradient view and the season, title, release date, description and
 * episode views. bind looks up the eight children in order and throws, naming the first id not
 * found. Every field of a returned binding is non-null, and the root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResources;
import app.resources.ResourceIds;

public final class ProgramAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView expandButton;

  @NonNull
  public final AppCompatTextView aboutShow;

  @NonNull
  public final View gradientBackground;

  @NonNull
  public final AppCompatTextView seasonName;

  @NonNull
  public final AppCompatTextView videoTitle;

  @NonNull
  public final AppCompatTextView releaseDate;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View episodeInfo;

  private ProgramAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView expandButton,
      @NonNull AppCompatTextView aboutShow,
      @NonNull View gradientBackground,
      @NonNull AppCompatTextView seasonName,
      @NonNull AppCompatTextView videoTitle,
      @NonNull AppCompatTextView releaseDate,
      @NonNull AppCompatTextView description,
      @NonNull View episodeInfo) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.aboutShow = aboutShow;
    this.gradientBackground = gradientBackground;
    this.seasonName = seasonName;
    this.videoTitle = videoTitle;
    this.releaseDate = releaseDate;
    this.description = description;
    this.episodeInfo = episodeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(LayoutResources.item_watch_program_landing_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // In this layout btn_expand must be an AppCompatTextView. PrimarySectionBinding reads the
      // same id as an AppCompatButton from its own layout, and each layout is checked separately.
      id = ResourceIds.btn_expand;
      AppCompatTextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      // aboutShow comes from tv_about_show. As the second lookup, it is reported only if
      // btn_expand was found.
      id = ResourceIds.tv_about_show;
      AppCompatTextView aboutShow = ViewBindings.findChildViewById(rootView, id);
      if (aboutShow == null) {
        break missingId;
      }

      // gradientBackground comes from v_gradient and is kept as a plain View, so any view type
      // with that id passes.
      id = ResourceIds.v_gradient;
      View gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = ResourceIds.tv_season_name;
      AppCompatTextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      id = ResourceIds.tv_video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_release_date;
      AppCompatTextView releaseDate = ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      // tv_description is also read by PodcastBinding. Lookups are scoped to this root, so the two
      // layouts do not interfere.
      id = ResourceIds.tv_description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // episodeInfo comes from tv_episode but is typed as View. Callers that need text methods
      // must cast it themselves.
      id = ResourceIds.tv_episode;
      View episodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (episodeInfo == null) {
        break missingId;
      }

      // The eight views are passed in constructor order. The cast assumes the layout root is a
      // ConstraintLayout.
      return new ProgramAboutBinding((ConstraintLayout) rootView, expandButton, aboutShow, gradientBackground, seasonName, videoTitle, releaseDate, description, episodeInfo);
    }
    // id still holds the id whose lookup failed, and getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
