/*
 * Query stage that adds condition filtering to aggregation, limits and value access.
 */
package app.db.query;

/**
 * Query filtering contract.
 */
public interface Filterable extends Aggregator, LimitBuilder, Value {

    ResultSetQuery filter(Condition condition);
}
