package app.navigation;

/**
 * There are no default methods, so every implementer must supply all seventeen callbacks, even
 * unused ones.
 */
public interface ViewEventListener {
  void onNavigate(String route);

  void onRefresh();

  void onRetry(String value);

  void onBack();

  void onClear(String value);

  void onShare(String url);

  void onOpen();

  void onSearch(String query);

  void onPlay(String pid);

  void onComplete(String value);

  void onSave();

  void onDismiss(String value);

  void onSelect(String value);

  void onUrl(String url);

  void onTag(String tag);

  void onTitle();

  void showMessage();
}
