package app.db.query;

/**
 * A contract for objects which can retrieve elements by integer index.
 */
public interface Indexable {
    /**
     * Valid index range and out-of-range behaviour are left to implementations.
     */
    Object get(int index);
}
