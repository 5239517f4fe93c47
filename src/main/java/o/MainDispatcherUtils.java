/*
 * Builds the main coroutine dispatcher from a factory, falling back to a placeholder
 * MissingMainDispatcher that records the failure's cause and the factory's hint instead of
 * throwing. isMissing detects that placeholder through the dispatcher's immediate form.
 */
package o;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherUtils {
    public static final MainCoroutineDispatcher tryCreateDispatcher(MainDispatcherFactory factory,
            List<? extends MainDispatcherFactory> factories) {
        MainCoroutineDispatcher dispatcher;
        // Any Throwable from the factory, errors included, is turned into the placeholder.
        try {
            dispatcher = factory.createDispatcher(factories);
        } catch (Throwable e) {
            dispatcher = (MainCoroutineDispatcher) createMissingDispatcher(e, factory.hintOnError());
        }
        return dispatcher;
    }

    public static final boolean isMissing(MainCoroutineDispatcher dispatcher) {
        return dispatcher.getImmediate() instanceof MissingMainDispatcher;
    }

    // Default-argument form: bit 0 of the mask drops the cause.
    static MissingMainDispatcher createMissingDispatcherDefault(Throwable cause, int mask) {
        // With mask 1 the result carries neither cause nor hint; with mask 0 it keeps the cause
        // but still has no hint.
        return createMissingDispatcher((mask & 1) != 0 ? null : cause, null);
    }

    static final MissingMainDispatcher createMissingDispatcher(Throwable cause, String errorHint) {
        return new MissingMainDispatcher(cause, errorHint);
    }

    /**
     * Declared to return Void so callers can use it where a value is expected; it never returns
     * normally.
     */
    public static final Void throwMissingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }
}
