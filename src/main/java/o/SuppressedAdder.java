package o;

/**
 * Records the second throwable as suppressed by the first.
 */
final class SuppressedAdder extends ThrowableSuppressor {
  @Override
  public final void write(Throwable throwable, Throwable suppressed) {
    // Throws NullPointerException for a null suppressed throwable, and IllegalArgumentException
    // when both arguments are the same object.
    throwable.addSuppressed(suppressed);
  }
}
