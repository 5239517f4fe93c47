/*
 * Declares one method that receives a ListScreen for member injection.
 */
package app;

public interface ListScreenInjector {
  void injectListScreen(ListScreen screen);
}
