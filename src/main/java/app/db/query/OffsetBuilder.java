/*
 * Builder step that applies a row offset after a limit and yields the final value.
 */
package app.db.query;

public interface OffsetBuilder extends Value {
    Value offset(int offset);
}
