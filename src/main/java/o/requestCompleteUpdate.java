/*
 * Subclasses TransactionRange and passes AppUpdateManagerKtxKtrequestUpdateFlow11.DEFAULT_INSTANCE
 * to the superclass.
 */
package o;

public final class requestCompleteUpdate extends TransactionRange {
   /**
    * The info argument is not read.
    */
   requestCompleteUpdate(requestAppUpdateInfo info) {
      super(AppUpdateManagerKtxKtrequestUpdateFlow11.DEFAULT_INSTANCE);
   }

   private requestCompleteUpdate() {
      super(null);
      throw null;
   }
}
