/*
 * Creates ScaCnpMismatchViewModel, which needs no dependencies. create() returns one shared
 * factory, held lazily in InstanceHolder, while get() and newInstance() build a new ViewModel on
 * every call.
 */
package ro.fenbeto.sca.viewmodel;

import o.breakIfDocTypeMissing;

public final class ScaCnpMismatchViewModel_Factory implements breakIfDocTypeMissing<ScaCnpMismatchViewModel> {
  @Override
  public ScaCnpMismatchViewModel get() {
    return newInstance();
  }

  public static ScaCnpMismatchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScaCnpMismatchViewModel newInstance() {
    return new ScaCnpMismatchViewModel();
  }

  static final class InstanceHolder {
    private static final ScaCnpMismatchViewModel_Factory INSTANCE = new ScaCnpMismatchViewModel_Factory();

    private InstanceHolder() {}
  }
}
