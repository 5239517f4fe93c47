/*
 * An abstract pair that holds an ElevationValue and an InsertValue, both set in the constructor.
 * Subclasses supply firstValue and secondValue as strings, and create builds a StringValuePair
 * from two strings.
 */
package o;

abstract class ValuePair {
  // create valuePair
  static ValuePair create(String firstValue, String secondValue) {
    return new StringValuePair(firstValue, secondValue);
  }

  public abstract String firstValue();

  public abstract String secondValue();

    private final ElevationValue first;

    private final InsertValue second;

    public ValuePair(final ElevationValue first, final InsertValue second) {
        this.first = first;
        this.second = second;
    }

    public final InsertValue getSecond() {
        return this.second;
    }

    public final ElevationValue getFirst() {
        return this.first;
    }
}
