package algoliadi;

import com.pririfen.ui.main.sort_filter.algolia.AlgoliaSortFilterFragment;

public interface AlgoliaSortFilterFragmentInjector {
  /// Injects dependencies into instances of {@code AlgoliaSortFilterFragment}.
  void inject(AlgoliaSortFilterFragment algoliaSortFilterFragment);
}
