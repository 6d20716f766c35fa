/*
 * Marker contract for value expressions that stand for a result; it declares no members.
 */
package app.db.query;

public interface ResultExpression extends Value {
}
