/*
 * Static accessor that returns a single shared verifying-entity instance kept in a constant.
 */
package o;

public final class GrantedPermissions {
    public static VisaCvmVerifyingEntity getInstance() {
        return VisaCvmVerifyingEntities.INSTANCE;
    }
}
