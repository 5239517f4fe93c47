package app;

final class Waiter {
  public final WaitHandle finished;

  public Waiter(WaitHandle finished) {
    this.finished = finished;
  }

  @Override
  public String toString() {
    return "WaiterEB(" + this.finished + ')';
  }
}
