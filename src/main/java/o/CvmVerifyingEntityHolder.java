/*
 * Returns the verifying entity stored in the static VisaCvmDefaults.verifyingEntity field.
 */
package o;

public final class CvmVerifyingEntityHolder {
    public static VisaCvmVerifyingEntity entity() {
        return VisaCvmDefaults.verifyingEntity;
    }
}
