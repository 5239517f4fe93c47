package app;

/**
 * Declares one method that receives an InfoScreen for member injection.
 */
public interface InfoScreenInjector {
  void injectInfoScreen(InfoScreen screen);
}
