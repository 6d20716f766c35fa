/*
 * Composite query contract combining value access, type selection, filtering and aggregation,
 * adding no members.
 */
package app.db.query;

public interface QueryElement extends Value, TypeSelector, Filterable, Aggregator {
}
