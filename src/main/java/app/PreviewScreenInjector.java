/*
 * Declares one method that receives a PreviewScreen for member injection.
 */
package app;

public interface PreviewScreenInjector {
  void injectPreviewScreen(PreviewScreen screen);
}
