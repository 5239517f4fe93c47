/*
 * A Future that also lets callers register a listener to be run on a given executor.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CallbackFuture<V> extends Future<V>
{
    void addListener(final Runnable p0, final Executor p1);
}
