/*
 * Declares one method that receives a StatusScreen for member injection.
 */
package app;

public interface StatusScreenInjector {
  void injectStatusScreen(StatusScreen screen);
}
