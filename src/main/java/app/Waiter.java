/*
 * Holds a coroutines Waiter and prints it as WaiterEB(...).
 */
package app;

final class Waiter {
  public final kotlinx.coroutines.Waiter finished;

  public Waiter(kotlinx.coroutines.Waiter finished) {
    this.finished = finished;
  }

  @Override
  public String toString() {
    return "WaiterEB(" + this.finished + ')';
  }
}
