/*
 * Subclass of TransactionRange that binds getDocumentTypes.INSTANCE and ignores its companion
 * argument.
 */
package o;

public final class userExited extends TransactionRange {
   userExited(EnterpriseFeaturesCompanion companion) {
      super(getDocumentTypes.INSTANCE);
   }
}
