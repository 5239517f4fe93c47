/*
 * An immutable value whose five fields are set once in the constructor. equals, hashCode and
 * toString each cover all five fields, so two assignments with the same rollout, variant,
 * parameter key and value and template version compare equal, hash alike and print alike.
 */
package app;

import java.util.Objects;

/** One rollout of the remote configuration: its id, the variant given and the parameter it sets. */
public final class RolloutAssignment {
    private final String rolloutId;
    private final String variantId;
    private final String parameterKey;
    private final String parameterValue;
    private final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal without comparing fields.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof RolloutAssignment)) {
            return false;
        }
        RolloutAssignment that = (RolloutAssignment) other;
        // The primitive version is compared first; Objects.equals lets two null string fields
        // match.
        return templateVersion == that.templateVersion && Objects.equals(rolloutId, that.rolloutId)
                && Objects.equals(variantId, that.variantId) && Objects.equals(parameterKey, that.parameterKey)
                && Objects.equals(parameterValue, that.parameterValue);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes templateVersion and hashes the same five fields that equals compares,
        // which keeps the two consistent.
        return Objects.hash(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }

    @Override
    public String toString() {
        return "RolloutAssignment{rolloutId=" + rolloutId + ", variantId=" + variantId + ", parameterKey=" + parameterKey
                + ", parameterValue=" + parameterValue + ", templateVersion=" + templateVersion + "}";
    }
}
