/*
 * Supplies a shared singleton range check that accepts only the integer values 0, 1 and 2.
 */
package o;

final class CvmModeValidator implements VisaCvmVerifyingEntity {
  static final VisaCvmVerifyingEntity INSTANCE = new CvmModeValidator();

  private CvmModeValidator() {}

  @Override
  public boolean isInRange(int value) {
    return value == 0 || value == 1 || value == 2;
  }
}
