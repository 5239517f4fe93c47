package o;

import java.io.IOException;

/**
 * Writes a value to the given context.
 *
 * @param <TValue>   value type
 * @param <TContext> context type
 */
public interface ValueWriter<TValue, TContext> {
    /**
     * Failures from the output context surface as IOException to the caller.
     */
    void write(TValue value, TContext out) throws IOException;

    void write(getMainannotations value);
}
