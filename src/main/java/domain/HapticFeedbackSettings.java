/*
 * Immutable settings value built from a HapticFeedbackBuilder, taking the guidance config and two
 * nullable Boolean flags from it. Intensity, scale and motion options are always null, since the
 * constructor sets them so. equals decides on guidance and the two flags, compared through
 * Equality, and hashCode hashes those three with nulls in the remaining slots. Getters exist only
 * for the three builder-supplied fields.
 */
package domain;

public final class HapticFeedbackSettings {
    private final GuidanceConfig guidance;
    private final Boolean flagB;
    private final Boolean flagA;
    private final Integer intensity;
    private final Float scale;
    private final MotionOptions options;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HapticFeedbackSettings)) {
            return false;
        }
        HapticFeedbackSettings other = (HapticFeedbackSettings) obj;
        // Any mismatch among guidance, flagB or flagA returns false straight away.
        if (!Equality.areEqual(this.guidance, other.guidance) || !Equality.areEqual(this.flagB, other.flagB) || !Equality.areEqual(this.flagA, other.flagA)) {
            return false;
        }
        Integer otherIntensity = other.intensity;
        // The intensity, scale and options checks compare null with null rather than the stored
        // fields.
        if (!Equality.areEqual(null, null)) {
            return false;
        }
        Float otherScale = other.scale;
        if (!Equality.areEqual(null, null)) {
            return false;
        }
        MotionOptions otherOptions = other.options;
        if (Equality.areEqual(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Slot order follows declaration order: guidance, flagB, flagA, then three nulls for
        // intensity, scale and options.
        return Equality.hashOf(this.guidance, this.flagB, this.flagA, null, null, null);
    }

    public final Boolean getFlagB() {
        return this.flagB;
    }

    public final Boolean getFlagA() {
        return this.flagA;
    }

    public final GuidanceConfig getGuidance() {
        return this.guidance;
    }

    HapticFeedbackSettings(HapticFeedbackBuilder getter, FeedbackMarker armour) {
        this.guidance = HapticFeedbackBuilder.guidanceOf(getter);
        this.flagB = HapticFeedbackBuilder.flagBOf(getter);
        this.flagA = HapticFeedbackBuilder.flagAOf(getter);
        this.intensity = null;
        this.scale = null;
        this.options = null;
    }
}
