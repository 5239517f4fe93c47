/*
 * Singleton Kotlin Function0 whose invoke returns the current wall-clock milliseconds, boxed as a
 * Long, so callers can pass a time source as a lambda.
 */
package o;

import kotlin.jvm.functions.Function0;

// Function reference to System.currentTimeMillis().
final class CurrentTimeMillis extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis();

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return now();
    }

    public final Long now() {
        return System.currentTimeMillis();
    }

    CurrentTimeMillis() {
        // Describes the referenced member to the base class: its owner class, its name and its JVM
        // descriptor returning long.
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }
}
