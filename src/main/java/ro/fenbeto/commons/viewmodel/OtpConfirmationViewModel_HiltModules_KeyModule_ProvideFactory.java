/*
 * Factory<String> for the OtpConfirmationViewModel key: get and provide both pass the result of
 * OtpConfirmationViewModel_HiltModules.KeyModule.provide through StringDecryptor.decrypt, so each
 * call repeats the full decode.
 */
package ro.fenbeto.commons.viewmodel;

import o.StringDecryptor;
import dagger.internal.Factory;

public final class OtpConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecryptor.decrypt(OtpConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * create returns this single lazily built instance, because the factory holds no state.
   */
  static final class InstanceHolder {
    private static final OtpConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
