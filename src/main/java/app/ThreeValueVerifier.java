package app;

final class ThreeValueVerifier implements ValueVerifier {
  static final ValueVerifier INSTANCE = new ThreeValueVerifier();

  private ThreeValueVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return number == 0 || number == 1 || number == 2;
  }
}
