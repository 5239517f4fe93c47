/*
 * A TransactionRange tied to MapMessage.INSTANCE; the tag is ignored.
 */
package o;

public final class NetworkError extends TransactionRange {
   NetworkError(BuilderTag tag) {
      super(MapMessage.INSTANCE);
   }

   private NetworkError() {
      super(null);
      throw null;
   }
}
