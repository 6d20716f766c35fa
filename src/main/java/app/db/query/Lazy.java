package app.db.query;

import java.util.concurrent.Callable;

/**
 * Extends Callable so a lazy value fits wherever a Callable is accepted.
 */
public interface Lazy extends Callable {

    /**
     * Retrieve the value resolved by this lazy value.
     *
     * @return the value
     */
    Object value();

    /**
     * Method from {@link Callable} representing the same as {@link #value()}
     */
    @Override
    Object call();
}
