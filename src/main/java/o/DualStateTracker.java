package o;

/**
 * Tracks nodes in two sets. A node already in the first set is never added to the second.
 */
public final class DualStateTracker {
    private final NodeSet first;
    private final NodeSet second;

    public DualStateTracker(boolean flag) {
        this.first = new NodeSet(flag);
        this.second = new NodeSet(flag);
    }

    public static final NodeSet access$getFirst$p(DualStateTracker dualStateTracker) {
        return dualStateTracker.first;
    }

    public static final NodeSet access$getSecond$p(DualStateTracker dualStateTracker) {
        return dualStateTracker.second;
    }

    public final boolean checkBoth(TrackedNode node) {
        // Both removals always run, so the node leaves both sets. The result is true if either set
        // held it.
        boolean removedFromFirst = this.first.remove(node);
        return this.second.remove(node) || removedFromFirst;
    }

    public final boolean containsAny(TrackedNode node) {
        return this.first.contains(node) || this.second.contains(node);
    }

    public final boolean isNotSatisfied() {
        return !isSatisfied();
    }

    public final boolean isSatisfied() {
        return this.second.isEmpty() && this.first.isEmpty();
    }

    /**
     * Returns true when the chosen set is empty.
     */
    public final boolean select(boolean useFirst) {
        return (useFirst ? this.first : this.second).isEmpty();
    }

    public final boolean evaluate(TrackedNode node, boolean firstOnly) {
        boolean contained = this.first.contains(node);
        if (!firstOnly) {
            return contained || this.second.contains(node);
        }
        return contained;
    }

    /**
     * A node in the first set is never added to the second. Adding to the first does not remove an
     * existing entry from the second.
     */
    public final void updateFor(TrackedNode node, boolean useFirst) {
        if (useFirst) {
            this.first.add(node);
        } else if (!this.first.contains(node)) {
            this.second.add(node);
        }
    }
}
