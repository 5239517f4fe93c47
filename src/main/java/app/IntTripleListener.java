/*
 * Callback that receives three int values in a single call.
 */
package app;

public interface IntTripleListener {
  void onValues(int paramInt1, int paramInt2, int paramInt3);
}
