/*
 * Contract for reducing one or several query expressions to a single result value.
 */
package app.db.query;

public interface Aggregator {
    Object aggregateOne(Expression expression);

    Object aggregateMany(Expression... expressions);
}
