package mapper;

import dagger.internal.Factory;

/**
 * Builds a SearchResultMapper, which takes nothing. The factory holds no state, so create() always
 * returns the one shared instance; each get() returns a new mapper.
 */
public final class SearchResultMapper_Factory implements Factory<SearchResultMapper> {
  public static SearchResultMapper_Factory create() {
    return SearchResultMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static SearchResultMapper newInstance() {
    return new SearchResultMapper();
  }

  @Override
  public SearchResultMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final SearchResultMapper_Factory INSTANCE = new SearchResultMapper_Factory();

    private InstanceHolder() {
    }
  }
}
