/*
 * A TransactionRange tied to JsonMessage.INSTANCE; the tag argument is ignored.
 */
package o;

public final class NetworkConstantsCompanion extends TransactionRange {
   NetworkConstantsCompanion(BuilderTag tag) {
      super(JsonMessage.INSTANCE);
   }

   private NetworkConstantsCompanion() {
      super(null);
      throw null;
   }
}
