/*
 * Declares one method that receives a SearchScreen for member injection.
 */
package app;

public interface SearchScreenInjector {
  void injectSearchScreen(SearchScreen screen);
}
