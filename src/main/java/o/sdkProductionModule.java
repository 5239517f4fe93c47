/*
 * TransactionRange subclass always built on audioManager.instance; the CryptographyResult argument
 * is ignored.
 */
package o;

public final class sdkProductionModule extends TransactionRange {
   sdkProductionModule(CryptographyResult result) {
      super(audioManager.instance);
   }

   // Unusable: always throws.
   private sdkProductionModule() {
      super(null);
      throw null;
   }
}
