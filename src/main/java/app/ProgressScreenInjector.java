/*
 * Declares one method that receives a ProgressScreen for member injection.
 */
package app;

public interface ProgressScreenInjector {
  void injectProgressScreen(ProgressScreen screen);
}
