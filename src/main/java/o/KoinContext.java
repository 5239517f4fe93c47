package o;

import org.koin.core.Koin;

/**
 * Gives access to the Koin instance.
 */
public interface KoinContext {
    /**
     * Implementations may throw instead of returning, as NotStartedKoinContext does.
     */
    public Koin getKoin();
}
