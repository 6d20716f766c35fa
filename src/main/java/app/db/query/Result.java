/*
 * Closeable, iterable query result offering first-element and whole-list reads. Its iterator() and
 * close() narrow the inherited signatures to CloseableIterator and to no checked exception.
 */
package app.db.query;

import io.requery.util.CloseableIterator;

import java.util.List;

public interface Result extends Iterable, AutoCloseable {
    Object firstOrNull();

    @Override
    CloseableIterator iterator();

    @Override
    void close();

    Object first();

    List toList();
}
