/*
 * Supplies the String key for AccountFraudErrorViewModel: get() and the static provide() both take
 * KeyModule.provide's result through StringDecoder.decode. create() returns a single shared
 * instance that the InstanceHolder class builds on first access.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.breakIfDocTypeMissing;

import common.StringDecoder;

public final class AccountFraudErrorViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountFraudErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecoder.decode(AccountFraudErrorViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final AccountFraudErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountFraudErrorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
