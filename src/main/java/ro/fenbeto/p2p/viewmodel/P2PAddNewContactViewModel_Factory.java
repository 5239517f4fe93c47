/*
 * Supplies P2PAddNewContactViewModel instances with no dependencies: create returns one shared
 * factory kept in InstanceHolder, and every get builds a new view model through newInstance.
 */
package ro.fenbeto.p2p.viewmodel;

import o.breakIfDocTypeMissing;

public final class P2PAddNewContactViewModel_Factory implements breakIfDocTypeMissing<P2PAddNewContactViewModel> {
  @Override
  public P2PAddNewContactViewModel get() {
    return newInstance();
  }

  public static P2PAddNewContactViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PAddNewContactViewModel newInstance() {
    return new P2PAddNewContactViewModel();
  }

  /**
   * The nested holder is initialised on first access, so the shared factory is built lazily
   * without locking.
   */
  static final class InstanceHolder {
    private static final P2PAddNewContactViewModel_Factory INSTANCE = new P2PAddNewContactViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
