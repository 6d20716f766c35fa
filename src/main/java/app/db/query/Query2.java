/*
 * Query contract merging value access, type selection, filtering and aggregation, with no members
 * of its own.
 */
package app.db.query;

public interface Query2 extends Value, TypeSelector, Filterable, Aggregator {
}
