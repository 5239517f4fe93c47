package o;

public final class FingerprintTransactionRange extends TransactionRange {
  
  @SuppressWarnings("UnusedVariable")
  FingerprintTransactionRange(byte unused) {
    super(EventMetaData.DEFAULT_INSTANCE);
  }

  // Not meant to be used; always throws.
  private FingerprintTransactionRange() {
    super(null);
    throw null;
  }
}
