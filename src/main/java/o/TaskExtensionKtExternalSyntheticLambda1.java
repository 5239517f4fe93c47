/*
 * Holds a FloatPredicate and a float value, exposed through read and getValue. equals and hashCode
 * are built on the Play services Objects helpers.
 */
package o;

import com.google.android.gms.common.internal.Objects;

public final class TaskExtensionKtExternalSyntheticLambda1 {
    private FloatPredicate predicate;
    /**
     * Starts at 0.0f, and this class never assigns it a new value.
     */
    private float value = 0.0f;

    public final FloatPredicate read() {
        return this.predicate;
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof TaskExtensionKtExternalSyntheticLambda1)) {
            return false;
        }
        TaskExtensionKtExternalSyntheticLambda1 other = (TaskExtensionKtExternalSyntheticLambda1) obj;
        return Objects.equal(null, other.predicate);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(null, 0.0F);
    }

    /**
     * Takes a primitive float, so tests avoid the boxing that a Predicate<Float> would need.
     */
    public interface FloatPredicate {
        boolean test(float f);
    }
}
