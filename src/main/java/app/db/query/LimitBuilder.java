package app.db.query;

/**
 * Value query builders.
 */
public interface LimitBuilder extends Value {
    /**
     * Limit comes before offset: offset is reachable only from the returned builder.
     */
    OffsetBuilder limit(int limit);
}
