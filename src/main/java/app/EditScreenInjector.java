/*
 * Declares one method that receives an EditScreen for member injection.
 */
package app;

public interface EditScreenInjector {
  void injectEditScreen(EditScreen screen);
}
