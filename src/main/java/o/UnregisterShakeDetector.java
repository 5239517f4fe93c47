/*
 * Final class with no members, state or behavior.
 */
package o;

public final class UnregisterShakeDetector {
}
