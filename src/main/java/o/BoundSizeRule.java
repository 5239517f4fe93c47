/*
 * A size rule that answers every query with either the minimum or the maximum reported by a
 * source, chosen by the bound field, and also carries an inclusive flag exposed through
 * isInclusive. Both the bound and the flag can be replaced after construction through the setters,
 * so later calls see the new values.
 */
package o;

public final class BoundSizeRule extends SizeRule {
    private SizeBound bound;
    /**
     * Not read by resolve or the map methods; only isInclusive reports it.
     */
    private boolean inclusive;

    public BoundSizeRule(SizeBound bound, boolean z) {

        this.bound = bound;
        this.inclusive = z;
    }

    @Override // o.SizeRule
    public long resolve(SizeSource source, long packed) {
        // The packed argument is unpacked before the source is asked, and any bound other than Min
        // selects the max value.
        int size = this.bound == SizeBound.Min ? source.minValue(PackedSize.invoke(packed)) : source.maxValue(PackedSize.invoke(packed));
        // Negative sizes clamp to zero before repacking, so a source answer of -5 yields the
        // packed form of 0.
        if (size < 0) {
            size = 0;
        }
        return PackedSize.Companion.fromInt(size);
    }

    @Override // o.SizeRule
    public int mapForward(SizeContext context, IntrinsicSource intrinsics, int i) {
        return this.bound == SizeBound.Min ? intrinsics.minValue(i) : intrinsics.maxValue(i);
    }

    @Override // o.SizeRule
    public int mapBackward(SizeContext context, IntrinsicSource intrinsics, int i) {
        // Same choice as mapForward; direction makes no difference here and context is not
        // consulted.
        return this.bound == SizeBound.Min ? intrinsics.minValue(i) : intrinsics.maxValue(i);
    }

    public final void setBound(SizeBound bound) {

        this.bound = bound;
    }

    public void setInclusive(boolean z) {
        this.inclusive = z;
    }

    @Override // o.SizeRule
    public boolean isInclusive() {
        return this.inclusive;
    }
}
