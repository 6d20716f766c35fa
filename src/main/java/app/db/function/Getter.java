package app.db.function;

/**
 * Supplies a value; app.db.query.Value redeclares get() from here.
 */
public interface Getter {
    Object get();
}
