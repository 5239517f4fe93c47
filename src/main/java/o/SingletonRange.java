package o;

public final class SingletonRange extends TransactionRange {
   /**
    * Only the marker constructor is usable, and it always passes the shared challenge instance.
    */
   SingletonRange(SingletonRangeMarker marker) {
      super(MatrixHCEBiometricsChallenge.INSTANCE);
   }

   private SingletonRange() {
      super(null);
      // Never meant to be called; always fails.
      throw null;
   }
}
