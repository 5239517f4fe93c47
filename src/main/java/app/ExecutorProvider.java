/*
 * Static access point that returns the executor held by DefaultExecutorHolder.
 */
package app;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public static Executor executor() {
        return DefaultExecutorHolder.getExecutor();
    }
}
