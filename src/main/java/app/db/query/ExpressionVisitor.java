/*
 * Visitor contract with one callback each for binary, key, literal and result expression parts.
 */
package app.db.query;

public interface ExpressionVisitor {
    Object visitBinary(Object visitable);
    Object visitKey(Expression key);
    Object visitLiteral(Object literal);
    Object visitResult(Object result);
}
