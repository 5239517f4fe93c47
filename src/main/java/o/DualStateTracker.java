/*
 * Tracks layout nodes in two depth-sorted sets built with the same flag, and the first set takes
 * precedence. updateFor never adds a node to the second set while it is already in the first, and
 * checkBoth clears a node from both. isSatisfied reports that both sets are empty.
 */
package o;

public final class DualStateTracker {
    private final androidx.compose.ui.node.DepthSortedSet first;
    private final androidx.compose.ui.node.DepthSortedSet second;

    public DualStateTracker(boolean flag) {
        this.first = new androidx.compose.ui.node.DepthSortedSet(flag);
        this.second = new androidx.compose.ui.node.DepthSortedSet(flag);
    }

    public static final androidx.compose.ui.node.DepthSortedSet access$getFirst$p(DualStateTracker dualStateTracker) {
        return dualStateTracker.first;
    }

    public static final androidx.compose.ui.node.DepthSortedSet access$getSecond$p(DualStateTracker dualStateTracker) {
        return dualStateTracker.second;
    }

    public final boolean checkBoth(androidx.compose.ui.node.LayoutNode node) {
        // Both removals always run. Removing from first before the || keeps short-circuiting from
        // skipping it, and the result is true if either set held the node.
        boolean removedFromFirst = this.first.remove(node);
        return this.second.remove(node) || removedFromFirst;
    }

    public final boolean containsAny(androidx.compose.ui.node.LayoutNode node) {
        return this.first.contains(node) || this.second.contains(node);
    }

    public final boolean isNotSatisfied() {
        return !isSatisfied();
    }

    public final boolean isSatisfied() {
        return this.second.isEmpty() && this.first.isEmpty();
    }

    public final boolean select(boolean useFirst) {
        return (useFirst ? this.first : this.second).isEmpty();
    }

    /**
     * With firstOnly the second set is ignored, so a node held only there reports false.
     */
    public final boolean evaluate(androidx.compose.ui.node.LayoutNode node, boolean firstOnly) {
        boolean contained = this.first.contains(node);
        if (!firstOnly) {
            return contained || this.second.contains(node);
        }
        return contained;
    }

    public final void updateFor(androidx.compose.ui.node.LayoutNode node, boolean useFirst) {
        if (useFirst) {
            this.first.add(node);
        } else if (!this.first.contains(node)) {
            this.second.add(node);
        }
    }
}
