/*
 * Contract for expressions that expose an alias name and can produce a form aliased under a given
 * name.
 */
package app.db.query;

public interface NamedExpression {
    String aliasName();
    Object aliased(String name);
}
