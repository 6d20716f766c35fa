package app.db.query;

import io.requery.query.OrderingExpression;

/**
 * Supports OrderBy clause building.
 */
public interface Orderable {
    /**
     * Ascending and descending yield separate OrderingExpression values over the same source.
     */
    OrderingExpression ascending();

    OrderingExpression descending();
}
