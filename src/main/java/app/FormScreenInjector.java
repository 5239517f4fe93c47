package app;

import o.FormScreen;

/**
 * Members-injection entry point that fills the dependencies of a FormScreen.
 */
public interface FormScreenInjector {
  void injectFormScreen(FormScreen screen);
}
