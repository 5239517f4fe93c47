/*
 * Immutable holder for one rejection reason string, fixed at construction and read through its
 * getter.
 */
package o;

public final class RejectionInfo {
   public static final int $stable = 0;
   private final String rejectionReason;

   public RejectionInfo(String rejectionReason) {
      this.rejectionReason = rejectionReason;
   }

   public final String getRejectionReason() {
      return this.rejectionReason;
   }
}
