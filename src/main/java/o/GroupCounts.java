package o;

/**
 * The log value that {@link GroupCountsSerializer} writes (fields totalGroups, addedGroups, removedGroups).
 */
public final class GroupCounts {
}
