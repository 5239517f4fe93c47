/*
 * Supplies a new AliasPayNoCardsViewModel on each get, with no dependencies. create returns one
 * shared factory held in InstanceHolder.
 */
package ro.fenbeto.aliaspay.viewmodel;

import o.breakIfDocTypeMissing;

public final class AliasPayNoCardsViewModel_Factory implements breakIfDocTypeMissing<AliasPayNoCardsViewModel> {
  @Override
  public AliasPayNoCardsViewModel get() {
    return newInstance();
  }

  public static AliasPayNoCardsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AliasPayNoCardsViewModel newInstance() {
    return new AliasPayNoCardsViewModel();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, and class
   * initialization yields a single instance.
   */
  static final class InstanceHolder {
    private static final AliasPayNoCardsViewModel_Factory INSTANCE = new AliasPayNoCardsViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
