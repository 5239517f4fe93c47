/*
 * Supplies AboutViewModel instances: create() always returns one shared factory, built once by its
 * holder class, and each get() call builds a new view model through newInstance().
 */
package ro.fenbeto.settings.viewmodel;

import domain.Supplier;

public final class AboutViewModel_Factory implements Supplier<AboutViewModel> {
  @Override
  public AboutViewModel get() {
    return newInstance();
  }

  public static AboutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutViewModel newInstance() {
    return new AboutViewModel();
  }

  static final class InstanceHolder {
    private static final AboutViewModel_Factory INSTANCE = new AboutViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
