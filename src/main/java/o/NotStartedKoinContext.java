/*
 * Singleton context used before Koin starts. Every getKoin call throws IllegalStateException
 * instead of returning an instance.
 */
package o;

import org.koin.core.Koin;

/**
 * Default application context - not started
 */
public final class NotStartedKoinContext implements KoinContext {
    public static final NotStartedKoinContext INSTANCE = new NotStartedKoinContext();

    private NotStartedKoinContext() {
    }

    @Override
    public Koin getKoin() {
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }
}
