/*
 * An interface adding no members to performClickableSpanAction.
 */
package o;

public interface dispatchPopulateAccessibilityEvent extends performClickableSpanAction {
}
