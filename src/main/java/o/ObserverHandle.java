/*
 * Returns the shared HandleHolder.write value, cast to SharedHandle, through one static accessor.
 */
package o;

public final class ObserverHandle {
  public static final SharedHandle write() {
    return (SharedHandle) HandleHolder.write;
  }
}
