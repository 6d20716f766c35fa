package app.db.query;

/**
 * Top level expression condition builders.
 */
public interface Selection extends TypeSelector, Filterable, Aggregator, Value {
}
