package o;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * Provides access to the Koin instance.
 */
public interface KoinComponent {

    Koin getKoin();

    final class Helper {
        public static Koin koinInstance() {
            // Resolved through the global context on every call; nothing is cached.
            return GlobalContext.INSTANCE.get();
        }
    }
}
