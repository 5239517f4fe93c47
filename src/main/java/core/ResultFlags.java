/*
 * Wraps an int whose low two bits are read as flags, with static helpers that work on the bare
 * int.
 */
package core;

import o.remoteWarnings;

@remoteWarnings
public final class ResultFlags {
  private int value;

  public final int getValue() {
    return value;
  }

  @Override
  public String toString() {
    return format(value);
  }

  @Override
  public int hashCode() {
    return hash(value);
  }

  @Override
  public boolean equals(Object other) {
    return sameValue(value, other);
  }

  public static String format(int value) {
    // Produces text such as ProcessResult(value=3).
    return new StringBuilder("ProcessResult(value=").append(value).append(')').toString();
  }

  public static int hash(int value) {
    return Integer.hashCode(value);
  }

  public static final boolean isFirstBitSet(int value) {
    // For value 3 both this and isSecondBitSet return true; for 2 only the second does.
    return (value & 1) != 0;
  }

  public static final boolean isSecondBitSet(int value) {
    return (value & 2) != 0;
  }

  public static boolean sameValue(int value, Object other) {
    return other instanceof ResultFlags && value == ((ResultFlags) other).getValue();
  }

  public static int create(int value) {
    // Returns its argument unchanged.
    return value;
  }
}
