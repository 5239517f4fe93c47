/*
 * Builds a vertical chain of constraint references. apply clears each member's vertical
 * constraints, links every consecutive pair in both directions, and anchors the first and last
 * members to the configured targets or to the parent. It then sets bias and chain style on the
 * head. Explicit targets use the group's own margin fields, while parent and neighbour links take
 * margins from per-key lookups.
 */
package app;

public final class VerticalChain extends ChainGroup {
    public VerticalChain(LayoutState state) {
        super(state, LayoutState.HelperKind.VERTICAL_CHAIN);
    }

    // Links every reference to its neighbours and anchors both ends of the chain.
    @Override
    public void apply() {
        // Clearing first keeps constraints from an earlier apply from mixing with the new links.
        for (Object key : this.references) {
            layoutState.referenceFor(key).clearVertical();
        }
        ConstraintHandle headChain = null;
        ConstraintHandle lastChain = null;
        for (Object next : this.references) {
            ConstraintHandle reference = layoutState.referenceFor(next);
            // Only the first reference becomes the head; it tries top-to-top, then top-to-bottom,
            // and falls back to the parent with that key's leading margins.
            if (headChain == null) {
                if (this.topToTopTarget != null) {
                    reference.topToTop(this.topToTopTarget).margin(this.topMargin).goneMargin(this.topGoneMargin);
                } else if (this.topToBottomTarget != null) {
                    reference.topToBottom(this.topToBottomTarget).margin(this.topMargin).goneMargin(this.topGoneMargin);
                } else {
                    String key = reference.getKey().toString();
                    reference.topToTop(LayoutState.PARENT).marginValue(Float.valueOf(leadingMargin(key))).goneMarginValue(Float.valueOf(leadingGoneMargin(key)));
                }
                headChain = reference;
            }
            // Each link is set on both sides: the previous bottom to the current top uses the
            // previous key's trailing margins, and the current top to the previous bottom uses the
            // current key's leading margins.
            if (lastChain != null) {
                String previousKey = lastChain.getKey().toString();
                String currentKey = reference.getKey().toString();
                lastChain.bottomToTop(reference.getKey()).marginValue(Float.valueOf(trailingMargin(previousKey))).goneMarginValue(Float.valueOf(trailingGoneMargin(previousKey)));
                reference.topToBottom(lastChain.getKey()).marginValue(Float.valueOf(leadingMargin(currentKey))).goneMarginValue(Float.valueOf(leadingGoneMargin(currentKey)));
            }
            float chainWeight = weightOf(next.toString());
            // A weight of -1 means that key has none, so the reference's weight is left untouched.
            if (chainWeight != -1.0f) {
                reference.verticalChainWeight(chainWeight);
            }
            lastChain = reference;
        }
        // With one reference it is both head and tail, anchored at top and bottom; with none, both
        // handles stay null and nothing below runs.
        if (lastChain != null) {
            if (this.bottomToTopTarget != null) {
                lastChain.bottomToTop(this.bottomToTopTarget).margin(this.bottomMargin).goneMargin(this.bottomGoneMargin);
            } else if (this.bottomToBottomTarget != null) {
                lastChain.bottomToBottom(this.bottomToBottomTarget).margin(this.bottomMargin).goneMargin(this.bottomGoneMargin);
            } else {
                String key = lastChain.getKey().toString();
                lastChain.bottomToBottom(LayoutState.PARENT).marginValue(Float.valueOf(trailingMargin(key))).goneMarginValue(Float.valueOf(trailingGoneMargin(key)));
            }
        }
        if (headChain != null) {
            // A bias of exactly 0.5 is not written.
            if (this.bias != 0.5f) {
                headChain.verticalBias(this.bias);
            }
            // SPREAD, SPREAD_INSIDE and PACKED map to 0, 1 and 2; any other style leaves the
            // head's chain style unset.
            switch (this.style) {
                case SPREAD:
                    headChain.verticalChainStyle(0);
                    break;
                case SPREAD_INSIDE:
                    headChain.verticalChainStyle(1);
                    break;
                case PACKED:
                    headChain.verticalChainStyle(2);
                    break;
                default:
                    break;
            }
        }
    }
}
