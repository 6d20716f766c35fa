/*
 * Builder step that attaches a condition and returns the select query builder.
 */
package app.db.query;

public interface WhereBuilder {
    SelectQueryBuilder where(Condition condition);
}
