/*
 * Declares a runOnce call that takes a Kotlin no-argument function, and exposes one shared
 * Sentinel instance as a constant.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OnceRunner {
    public static final Sentinel SENTINEL = Sentinel.INSTANCE;

    void runOnce(Function0<Unit> function0);

    public static final class Sentinel {
        static final Sentinel INSTANCE = new Sentinel();

        private Sentinel() {
        }
    }
}
