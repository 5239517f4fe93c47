/*
 * The constructor discards its getCompatibility argument and passes
 * processRemoteTransaction.DEFAULT_INSTANCE to TransactionRange. The private constructor always
 * throws.
 */
package o;

public final class provision extends TransactionRange {
   provision(getCompatibility compatibility) {
      super(processRemoteTransaction.DEFAULT_INSTANCE);
   }

   private provision() {
      super(null);
      throw null;
   }
}
