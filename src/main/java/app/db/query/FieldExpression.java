package app.db.query;

/**
 * Base of the named expressions, such as AliasExpression; aliased wraps this expression under the
 * given alias.
 */
public abstract class FieldExpression implements Expression, NamedExpression {

    @Override
    public Object aliased(String name) {
        return new AliasExpression(this, name);
    }
}
