/*
 * Subclass of TransactionRange that binds isOnfidoProcess.INSTANCE and ignores its companion
 * argument.
 */
package o;

public final class userCompleted extends TransactionRange {
   userCompleted(EnterpriseFeaturesCompanion companion) {
      super(isOnfidoProcess.INSTANCE);
   }
}
