package app;

import o.VisaCvmVerifyingEntity;

/**
 * Stateless singleton check that accepts only 0, 1 and 2; every other integer, including
 * negatives, is rejected.
 */
final class ThreeValueVerifier implements VisaCvmVerifyingEntity {
  static final VisaCvmVerifyingEntity INSTANCE = new ThreeValueVerifier();

  private ThreeValueVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return number == 0 || number == 1 || number == 2;
  }
}
