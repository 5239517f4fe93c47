package app;

import o.VisaCvmVerifyingEntity;

/**
 * Stateless singleton check that accepts exactly the integers 0 through 4; any other value,
 * including negatives, is out of range.
 */
final class FiveValueVerifier implements VisaCvmVerifyingEntity {
  static final VisaCvmVerifyingEntity INSTANCE = new FiveValueVerifier();

  private FiveValueVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return number == 0 || number == 1 || number == 2 || number == 3 || number == 4;
  }
}
