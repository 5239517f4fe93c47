/*
 * Builds CreditLineCostsViewModel instances through a single shared factory object that takes no
 * dependencies, and each get() returns a new view model.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.breakIfDocTypeMissing;

public final class CreditLineCostsViewModel_Factory implements breakIfDocTypeMissing<CreditLineCostsViewModel> {
  @Override
  public CreditLineCostsViewModel get() {
    return newInstance();
  }

  public static CreditLineCostsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditLineCostsViewModel newInstance() {
    return new CreditLineCostsViewModel();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the one factory
   * object is created lazily and only once.
   */
  static final class InstanceHolder {
    private static final CreditLineCostsViewModel_Factory INSTANCE = new CreditLineCostsViewModel_Factory();

    private InstanceHolder() {}
  }
}
