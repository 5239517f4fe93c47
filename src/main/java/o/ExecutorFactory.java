/*
 * Supplies a single-thread executor whose tasks log an exception instead of throwing it.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

abstract class ExecutorFactory {
    @dagger.Provides
    static Executor createExecutor() {
        return new SafeExecutor(Executors.newSingleThreadExecutor());
    }
}
