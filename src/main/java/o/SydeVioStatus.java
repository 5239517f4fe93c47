/*
 * Holds three shared Symbol markers whose identity stands for null, uninitialized and done states.
 */
package o;

import kotlinx.coroutines.internal.Symbol;

public final class SydeVioStatus {
    public static final Symbol NULL_STATUS = new Symbol("NULL");
    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");
    public static final Symbol DONE = new Symbol("DONE");
}
