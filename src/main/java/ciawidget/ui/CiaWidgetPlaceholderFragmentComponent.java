package ciawidget.ui;

import com.pririfen.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderFragment;

public interface CiaWidgetPlaceholderFragmentComponent {
  /// Injects dependencies into instances of {@code CiaWidgetPlaceholderFragment}.
  void injectCiaWidgetPlaceholderFragment(CiaWidgetPlaceholderFragment ciaWidgetPlaceholderFragment);
}
