/*
 * Declares one method that receives a ResultScreen for member injection.
 */
package app;

public interface ResultScreenInjector {
  void injectResultScreen(ResultScreen screen);
}
