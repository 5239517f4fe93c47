/*
 * Wraps an owner and a Kotlin callback as a Runnable. Running it passes both, owner first, to
 * CallbackOwner.dispatch together with two fixed integers and the low 32 bits of the current time
 * in milliseconds.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class KeyedRunnable implements Runnable {
    public final CallbackOwner key;
    public final Function0 function;

    public KeyedRunnable(CallbackOwner key, Function0 block) {
        this.key = key;
        this.function = block;
    }

    @Override
    public final void run() {
        // hands the owner and its callback to the owner's dispatcher
        CallbackOwner.dispatch(new Object[]{key, function},
                -1746566346, 1746566346, (int) System.currentTimeMillis());
    }
}
