/*
 * Class whose equals and hashCode both throw NullPointerException when called.
 */
package o;

public final class BottomSheetDialog {
  @Override
  public final int hashCode() {
    throw null;
  }

  @Override
  public final boolean equals(Object other) {
    throw null;
  }
}
