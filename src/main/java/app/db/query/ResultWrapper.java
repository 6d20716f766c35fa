/*
 * Base decorator for a Result that forwards every call, close included, to the wrapped delegate,
 * so subclasses override only the operations they change. The wrapper holds no state of its own,
 * so closing it closes the delegate.
 */
package app.db.query;

import io.requery.util.CloseableIterator;

import java.util.List;

public abstract class ResultWrapper implements Result {

    public final Result delegate;

    public ResultWrapper(Result delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object firstOrNull() {
        return delegate.firstOrNull();
    }

    @Override
    public CloseableIterator iterator() {
        return delegate.iterator();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public Object first() {
        return delegate.first();
    }

    @Override
    public List toList() {
        return delegate.toList();
    }
}
