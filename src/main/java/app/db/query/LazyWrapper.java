/*
 * Base for lazy values that forward both value() and call() to a wrapped Lazy; it keeps no cached
 * state of its own.
 */
package app.db.query;

public abstract class LazyWrapper implements Lazy {

    public final Lazy delegate;

    public LazyWrapper(Lazy delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object call() {
        return delegate.call();
    }

    @Override
    public Object value() {
        return delegate.value();
    }
}
