/*
 * Marker subtype of Condition that adds nothing to the operator-and-operands contract.
 */
package app.db.query;

public interface OperatorCondition extends Condition {
}
