package app;

final class FiveValueVerifier implements ValueVerifier {
  static final ValueVerifier INSTANCE = new FiveValueVerifier();

  private FiveValueVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return number == 0 || number == 1 || number == 2 || number == 3 || number == 4;
  }
}
