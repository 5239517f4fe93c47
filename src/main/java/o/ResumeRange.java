package o;


public final class ResumeRange extends TransactionRange {
  /**
   * compatibility is ignored, so the range always uses PaymentMode.DEFAULT.
   */
  ResumeRange(Compatibility compatibility) {
    super(PaymentMode.DEFAULT);
  }

  // Not meant to be called.
  private ResumeRange() {
    super(null);
    throw null;
  }
}
