/*
 * Contract for a comparison made of an operator and its left and right operands.
 */
package app.db.query;

import io.requery.query.Operator;

public interface Condition {
    Operator operator();

    Object leftValue();

    Object rightValue();
}
