/*
 * Subclass of TransactionRange whose package-private constructor always hands RangeStatus.instance
 * to the superclass.
 */
package app;

import o.BuilderAccess;
import o.TransactionRange;

public final class PinRetriesRemaining extends TransactionRange {
  PinRetriesRemaining(BuilderAccess client) {
      super(RangeStatus.instance);
  }

  private PinRetriesRemaining() {
      super(null);
      throw null;
  }
}
