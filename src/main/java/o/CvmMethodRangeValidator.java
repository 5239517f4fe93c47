/*
 * A shared validator, reached through INSTANCE, that accepts only 0 to 4. For example, 3 passes,
 * and 5 or -1 fails.
 */
package o;

final class CvmMethodRangeValidator implements VisaCvmVerifyingEntity {
  static final VisaCvmVerifyingEntity INSTANCE = new CvmMethodRangeValidator();

  private CvmMethodRangeValidator() {
  }

  @Override
  public final boolean isInRange(int value) {
    switch (value) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
        return true;
      default:
        return false;
    }
  }
}
