/*
 * Immutable value that takes three states (a focus state, a Boolean and an upload result) from a
 * builder and keeps two further slots that the constructor always sets to null. Equality and
 * hashing cover all five slots, so in practice two snapshots match exactly when their first, third
 * and fifth values match.
 */
package o;

public final class AudioFocusSnapshot {
    private final FocusState first;
    private final UploadResultState fifth;
    private final IntroFragmentState fourth;
    private final Boolean second;
    private final Boolean third;

    public final FocusState getFirst() {
        return this.first;
    }

    public final Boolean getThird() {
        return this.third;
    }

    public final UploadResultState getFifth() {
        return this.fifth;
    }

    /**
     * Values come through the builder's static accessors; nothing from the builder reaches the
     * second and fourth slots.
     */
    AudioFocusSnapshot(AudioFocusSnapshotBuilder builder, AudioFocusHelper_Factory marker) {
        this.first = AudioFocusSnapshotBuilder.accessFirst(builder);
        this.second = null;
        this.third = AudioFocusSnapshotBuilder.accessThird(builder);
        this.fourth = null;
        this.fifth = AudioFocusSnapshotBuilder.accessFifth(builder);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof AudioFocusSnapshot)) {
                result = false;
            } else {
                AudioFocusSnapshot other2 = (AudioFocusSnapshot) other;
                if (ValueHelper.equal(this.first, other2.first)) {
                    Boolean second = other2.second;
                    // Both snapshots hold null in the second and fourth slots, so those checks
                    // always pass and only the third slot decides this step.
                    if (ValueHelper.equal(null, null)
                            && ValueHelper.equal(this.third, other2.third)) {
                        IntroFragmentState fourth = other2.fourth;
                        if (ValueHelper.equal(null, null)
                                && ValueHelper.equal(this.fifth, other2.fifth)) {
                            return result;
                        }
                    }
                }
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Nulls sit in the same positions as in equals, so equal snapshots always get equal
        // hashes.
        return ValueHelper.hash(this.first, null, this.third, null, this.fifth);
    }
}
