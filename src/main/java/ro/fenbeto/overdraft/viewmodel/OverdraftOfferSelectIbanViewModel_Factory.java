/*
 * Supplies OverdraftOfferSelectIbanViewModel instances with nothing to inject; create returns one
 * shared factory, while each get() still makes a new view model.
 */
package ro.fenbeto.overdraft.viewmodel;

import o.breakIfDocTypeMissing;

public final class OverdraftOfferSelectIbanViewModel_Factory implements breakIfDocTypeMissing<OverdraftOfferSelectIbanViewModel> {
  @Override
  public OverdraftOfferSelectIbanViewModel get() {
    return newInstance();
  }

  public static OverdraftOfferSelectIbanViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverdraftOfferSelectIbanViewModel newInstance() {
    return new OverdraftOfferSelectIbanViewModel();
  }

  /**
   * The holder class is loaded on the first create call, so INSTANCE is built once, lazily, and
   * JVM class initialization ensures that every thread sees that one instance.
   */
  static final class InstanceHolder {
    private static final OverdraftOfferSelectIbanViewModel_Factory INSTANCE = new OverdraftOfferSelectIbanViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
