/*
 * Range check accepting exactly 0 through 4; any other int, negatives included, fails. It is
 * shared through a single static instance.
 */
package o;

final class PermissionsManagementFragmentVerifier implements VisaCvmVerifyingEntity {
   static final VisaCvmVerifyingEntity instance = new PermissionsManagementFragmentVerifier();

   private PermissionsManagementFragmentVerifier() {
   }

   @Override
   public final boolean isInRange(int value) {
      return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
   }
}
