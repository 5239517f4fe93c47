/*
 * Returns the VisaCvmVerifyingEntity held in the static field PermissionResult.write.
 */
package o;

public final class VisaCvmVerifyingEntityProvider {
    public static VisaCvmVerifyingEntity get() {
        return PermissionResult.write;
    }
}
