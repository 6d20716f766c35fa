/*
 * Wraps another expression under an alias. It reports ALIAS as its kind, takes its type and unwrap
 * result from the inner expression, and keeps a name that defaults to the inner expression's name.
 */
package app.db.query;

import io.requery.query.ExpressionType;

public class AliasExpression extends FieldExpression {

    public final Expression inner;
    public final String alias;
    public final String name;

    public AliasExpression(Expression inner, final String alias) {
        // The name is read from inner once, at construction, so a null inner throws here.
        this(inner, inner.getName(), alias);
    }

    public AliasExpression(Expression inner, final String name, final String alias) {
        this.inner = inner;
        this.alias = alias;
        this.name = name;
    }

    @Override
    public ExpressionType expressionType() {
        return ExpressionType.ALIAS;
    }

    @Override
    public String aliasName() {
        return alias;
    }

    @Override
    public Class getType() {
        return inner.getType();
    }

    @Override
    public Expression unwrap() {
        return inner;
    }

    @Override
    public String getName() {
        return name;
    }
}
