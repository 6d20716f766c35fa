/*
 * Base for query results that hand out closeable iterators over a range chosen by a subclass, and
 * close every iterator still queued once the result itself is closed. Each convenience read
 * (first, firstOr, toList, collectInto) opens a fresh full-range iterator through iterator(), so
 * every one of them fails after close() has run.
 */
package app.db.query;

import io.requery.util.CloseableIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractResult implements Result, Iterable {

    public final Integer limit;
    public final Queue pending;
    public final AtomicBoolean closed;

    public AbstractResult(Integer limit) {
        this.limit = limit;
        // A concurrent queue lets iterators be registered and drained from different threads
        // without extra locking.
        this.pending = new ConcurrentLinkedQueue<>();
        this.closed = new AtomicBoolean();
    }

    public abstract CloseableIterator iterator(int skip, int take);

    @Override
    public Object firstOrNull() {
        return firstOr(null);
    }

    @Override
    public Object first() {
        try (CloseableIterator c = iterator()) {
            return c.next();
        }
    }

    @Override
    public List toList() {
        // A non-null limit presizes the list; a negative limit would make the ArrayList
        // constructor throw.
        List list = limit == null ? new ArrayList<>() : new ArrayList<>(limit);
        collectInto(list);
        return Collections.unmodifiableList(list);
    }

    @Override
    public void close() {
        // compareAndSet means only the first close drains the queue; later calls do nothing.
        if (closed.compareAndSet(false, true)) {
            CloseableIterator c;
            while ((c = (CloseableIterator) pending.poll()) != null) {
                c.close();
            }
        }
    }

    @Override
    public CloseableIterator iterator() {
        if (closed.get()) {
            throw new IllegalStateException();
        }
        // Always asks the subclass for the whole range: skip 0, take Integer.MAX_VALUE.
        CloseableIterator c = iterator(0, Integer.MAX_VALUE);
        pending.add(c);
        return c;
    }

    public Collection collectInto(Collection collection) {
        try (CloseableIterator c = iterator()) {
            while (c.hasNext()) {
                collection.add(c.next());
            }
        }
        return collection;
    }

    public Object firstOr(Object defaultValue) {
        try (CloseableIterator c = iterator()) {
            if (c.hasNext()) {
                return c.next();
            }
        }
        return defaultValue;
    }
}
