package o;

abstract class ValuePair {
  // create valuePair
  static ValuePair create(String firstValue, String secondValue) {
    return new StringValuePair(firstValue, secondValue);
  }

  public abstract String firstValue();

  public abstract String secondValue();
}
