/*
 * Its equals and hashCode both throw a NullPointerException whenever called.
 */
package app;

public final class OpaqueValue {
  @Override
  public final int hashCode() {
    throw null;
  }

  @Override
  public final boolean equals(Object obj) {
    throw null;
  }
}
