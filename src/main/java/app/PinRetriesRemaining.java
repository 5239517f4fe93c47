package app;

public final class PinRetriesRemaining extends TransactionRange {
  PinRetriesRemaining(RangeClient client) {
      super(RangeStatus.instance);
  }

  private PinRetriesRemaining() {
      super(null);
      throw null;
  }
}
