package app;

/**
 * Declares one method that receives a HomeScreen for member injection.
 */
public interface HomeScreenInjector {
  void injectHomeScreen(HomeScreen screen);
}
