/*
 * Lets Dagger build UnderConstructionViewModel. One factory object is shared by all callers of
 * create(), yet each get() returns a new view model.
 */
package ro.fenbeto.commons.viewmodel;

import dagger.internal.Factory;

public final class UnderConstructionViewModel_Factory implements Factory<UnderConstructionViewModel> {
  @Override
  public UnderConstructionViewModel get() {
    return newInstance();
  }

  public static UnderConstructionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnderConstructionViewModel newInstance() {
    return new UnderConstructionViewModel();
  }

  /**
   * Lazy holder: class initialisation creates INSTANCE thread-safely on the first use of create().
   */
  static final class InstanceHolder {
    private static final UnderConstructionViewModel_Factory INSTANCE = new UnderConstructionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
