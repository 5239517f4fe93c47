package app;

/**
 * Declares one method that receives a HistoryScreen for member injection.
 */
public interface HistoryScreenInjector {
  void injectHistoryScreen(HistoryScreen screen);
}
