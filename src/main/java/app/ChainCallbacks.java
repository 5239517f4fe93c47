/*
 * Appends a callback step to a chain: ChainDefaults.prepare runs first, then a CallbackChain pairs
 * the given callback with the default one.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainCallbacks {
    public static final Chain withCallback(Chain viewListener, final Function1<? super ChainEvent, Unit> callback) {
        ChainDefaults.prepare();
        final Function1 invoke = ChainDefaults.defaultCallback();
        return viewListener.append((Chain) new CallbackChain(callback, invoke));
    }
}
