package app.db.query;

/**
 * A contract for a builder which can select the query return type
 */
public interface TypeSelector {

    /**
     * Selects the given type.
     *
     * @param type the type to select
     * @return a builder for the selection
     */
    WhereBuilder select(Class type);
}
