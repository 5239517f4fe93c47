package o;

/**
 * Only the marker constructor is usable, and it always passes the shared empty-range message.
 */
public final class EmptyRange extends TransactionRange {
   EmptyRange(BuilderMarker marker) {
      super(EmptyRangeMessage.INSTANCE);
   }

   private EmptyRange() {
      super(null);
      // Never meant to be called; always fails.
      throw null;
   }
}
