/*
 * Exposes KeyModule.provide() as a Supplier<String>: get() and the static provide() both run the
 * key module and pass its result through Preconditions.checkNotNullFromProvides. create() returns
 * a single shared instance.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import shared.Preconditions;
import shared.Supplier;

public final class FxExchangeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Supplier<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FxExchangeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FxExchangeConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * Holder-class idiom: the instance is built when InstanceHolder is first touched, which
     * happens on the first create().
     */
    private static final FxExchangeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FxExchangeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
