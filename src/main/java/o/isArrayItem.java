package o;

/**
 * The log value that {@link getMenuItemsStrings} writes (fields logEventKey, eventCount, inferenceDurationStats).
 */
public final class isArrayItem {
}
