package sortfilterdi;

import com.pririfen.ui.main.sort_filter.SortFilterFragment;

public interface SortFilterFragmentInjector {
  /// Injects dependencies into instances of {@code SortFilterFragment}.
  void inject(SortFilterFragment sortFilterFragment);
}
