/*
 * Contract for a typed, named query expression whose kind and unwrapped form can be queried.
 */
package app.db.query;

import io.requery.query.ExpressionType;

public interface Expression {
    Class getType();

    String getName();

    ExpressionType expressionType();

    Expression unwrap();
}
