package app;

/**
 * Declares one method that receives a HelpScreen for member injection.
 */
public interface HelpScreenInjector {
  void injectHelpScreen(HelpScreen screen);
}
