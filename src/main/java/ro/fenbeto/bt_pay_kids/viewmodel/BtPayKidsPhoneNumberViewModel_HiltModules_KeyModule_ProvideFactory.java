/*
 * Supplies one String value through a shared factory: get and the static provide both read
 * BtPayKidsPhoneNumberViewModel_HiltModules.KeyModule.provide(), so every call reruns its decode,
 * and then pass the result through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class BtPayKidsPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtPayKidsPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(BtPayKidsPhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized only on first use, so INSTANCE is created lazily and once per class
   * loader.
   */
  static final class InstanceHolder {
    private static final BtPayKidsPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtPayKidsPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
