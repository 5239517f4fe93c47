/*
 * Exposes a single shared Symbol named CONDITION_FALSE through get, for use as a sentinel.
 */
package o;

import kotlinx.coroutines.internal.Symbol;

public final class ConditionFalseHolder {

    public static final Object get() {
        return CONDITION_FALSE;
    }

private static final Object CONDITION_FALSE = new Symbol("CONDITION_FALSE");

}
