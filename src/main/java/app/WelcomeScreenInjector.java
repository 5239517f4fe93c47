/*
 * Declares one method that receives a WelcomeScreen for member injection.
 */
package app;

public interface WelcomeScreenInjector {
  void injectWelcomeScreen(WelcomeScreen screen);
}
