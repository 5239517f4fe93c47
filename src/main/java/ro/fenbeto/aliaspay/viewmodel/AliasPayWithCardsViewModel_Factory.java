/*
 * Supplies a new AliasPayWithCardsViewModel on each get, with no dependencies. create returns one
 * shared factory held in InstanceHolder.
 */
package ro.fenbeto.aliaspay.viewmodel;

import o.breakIfDocTypeMissing;

public final class AliasPayWithCardsViewModel_Factory implements breakIfDocTypeMissing<AliasPayWithCardsViewModel> {
  @Override
  public AliasPayWithCardsViewModel get() {
    return newInstance();
  }

  public static AliasPayWithCardsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AliasPayWithCardsViewModel newInstance() {
    return new AliasPayWithCardsViewModel();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, and class
   * initialization yields a single instance.
   */
  static final class InstanceHolder {
    private static final AliasPayWithCardsViewModel_Factory INSTANCE = new AliasPayWithCardsViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
