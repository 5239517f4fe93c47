/*
 * Range check that accepts only 0, 1 and 2. PermissionResultCanceledCreator passes its shared
 * instance to read.
 */
package o;

final class PermissionResult implements VisaCvmVerifyingEntity {
   static final VisaCvmVerifyingEntity write = new PermissionResult();

   private PermissionResult() {
   }

   @Override
   public final boolean isInRange(int value) {
      return value == 0 || value == 1 || value == 2;
   }
}
