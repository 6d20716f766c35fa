/*
 * Wraps an already inflated game card view; bind looks up its five children by id and stores them
 * with the root, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

/** Binds a game card of the games landing list: image, title, subtitle, play text and archive button. */
public final class GameLandingBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the card root either way.
   */
  @NonNull
  public final View root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final View ctaButton;

  private GameLandingBinding(@NonNull View root, @NonNull ImageView image, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView ctaText, @NonNull View ctaButton) {
    this.root = root;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.ctaText = ctaText;
    this.ctaButton = ctaButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static GameLandingBinding bind(@NonNull View rootView) {
    // No lookup result is checked. The arguments follow the constructor order image, title,
    // subtitle, CTA text, CTA button, matched to iv_image, tv_title, tv_subtitle, tv_cta and
    // cta_button.
    return new GameLandingBinding(rootView,
        rootView.findViewById(ResourceIds.iv_image),
        rootView.findViewById(ResourceIds.tv_title),
        rootView.findViewById(ResourceIds.tv_subtitle),
        rootView.findViewById(ResourceIds.tv_cta),
        rootView.findViewById(ResourceIds.cta_button));
  }
}
