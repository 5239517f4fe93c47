/*
 * Three focus levels, ordered from OFF up to USER_BEHAVIOR, each with an integer.
 */
package o;

public enum FocusLevel {

  OFF(0),
  PERFORMANCE(1),
  USER_BEHAVIOR(2);

  private final int value;

  FocusLevel(int value) {
    this.value = value;
  }


}
