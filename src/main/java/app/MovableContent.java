/*
 * Contract to check readiness, produce and consume a T.
 */
package app;

public interface MovableContent<T> {
  boolean isReady();
  T produce();
  void consume(T data);

  interface Listener<T> {
    void onValue(T value);
  }
}
