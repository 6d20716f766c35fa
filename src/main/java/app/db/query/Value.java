/*
 * Expression that yields a value through get() and can also be named or aliased.
 */
package app.db.query;

import app.db.function.Getter;

public interface Value extends Getter, NamedExpression {
    @Override
    Object get();
}
