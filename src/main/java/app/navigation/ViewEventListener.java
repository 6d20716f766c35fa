package app.navigation;

/**
 * There are no default methods, so every implementer must supply all seventeen callbacks, even
 * unused ones.
 */
public interface ViewEventListener {
  void onNavigate(String route);

  void onRefresh();

  void onRetry();

  void onBack();

  void onClear();

  void onShare(String url);

  void onOpen(String id);

  void onSearch(String query);

  void onPlay(String pid);

  void onComplete();

  void onSave(String id);

  void onDismiss();

  void onSelect(String value);

  void onUrl(String url);

  default void onTag(String tag) { onCtaId(tag); }

  /** A CTA id; a listener that does not handle CTA tags ignores it. */
  default void onCtaId(String id) {}

  void onTitle(String id);

  void showMessage(String id);
}
