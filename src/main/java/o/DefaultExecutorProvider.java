/*
 * Returns the shared DefaultExecutor.INSTANCE, typed as a plain Executor.
 */
package o;

import java.util.concurrent.Executor;

public final class DefaultExecutorProvider
{
    public static Executor getExecutor() {
        return DefaultExecutor.INSTANCE;
    }
}
