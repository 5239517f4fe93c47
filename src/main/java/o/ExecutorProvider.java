/*
 * Exposes the executor from ExecutorFactory as a Dagger factory. Each get or getExecutor call
 * creates a new wrapped single-thread executor rather than reusing one.
 */
package o;

import dagger.internal.Factory;

import shared.ProvisionChecks;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Factory {

    /**
     * Holder idiom: the shared instance is created the first time getInstance touches Holder.
     */
    static final class Holder {
        private static final ExecutorProvider INSTANCE = new ExecutorProvider();
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        return getExecutor();
    }

    public Executor getExecutor() {
        return provideExecutor();
    }

    public static ExecutorProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static Executor provideExecutor() {
        return ProvisionChecks.checkNotNull(ExecutorFactory.createExecutor());
    }
}
