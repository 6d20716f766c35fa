/*
 * Output of filtering: a query that can still be aggregated or limited.
 */
package app.db.query;

public interface ResultSetQuery extends Aggregator, LimitBuilder {
}
