package o;

/**
 * Marker super-interface of dispatchPopulateAccessibilityEvent; it declares no members of its own.
 */
public interface performClickableSpanAction {
}
