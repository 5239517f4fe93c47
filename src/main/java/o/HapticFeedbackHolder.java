/*
 * Final class with no members, so it carries only its type.
 */
package o;

public final class HapticFeedbackHolder {
}
