package app.db.query;

import java.util.concurrent.Executor;

public abstract class LazyValue implements Lazy {

    public final Executor executor;

    public boolean computed;

    public Object cachedValue;

    public LazyValue(Executor executor) {
        this.executor = executor;
    }

    /**
     * Calculate the value represented by this lazy expression. Only called once.
     *
     * @return resulting value
     */
    public abstract Object compute();

    /**
     * Retrieve the value, computing it on the first call.
     *
     * @return result value
     */
    @Override
    public synchronized Object value() {
        // synchronized ensures compute runs at most once across threads.
        if (!computed) {
            // Set before compute runs, so if compute throws, later calls return null instead of
            // retrying.
            computed = true;
            cachedValue = compute();
        }
        return cachedValue;
    }

    @Override
    public Object call() {
        return value();
    }
}
