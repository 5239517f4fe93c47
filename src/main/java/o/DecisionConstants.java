/*
 * Holds one shared sentinel object, a coroutine-internal Symbol named NO_DECISION.
 */
package o;

public final class DecisionConstants {
    public static final Object NO_DECISION = new kotlinx.coroutines.internal.Symbol("NO_DECISION");
}
