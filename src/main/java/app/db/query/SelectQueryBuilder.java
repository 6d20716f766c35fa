package app.db.query;

/**
 * Top level expression condition builders.
 */
public interface SelectQueryBuilder extends TypeSelector, Filterable, Aggregator, Value {
}
