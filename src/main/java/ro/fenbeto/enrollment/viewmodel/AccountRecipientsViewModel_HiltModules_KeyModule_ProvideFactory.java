/*
 * Exposes the KeyModule string as a provider: get() and the static provide() both run
 * KeyModule.provide() and pass its result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. create() always returns one
 * shared instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class AccountRecipientsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountRecipientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(AccountRecipientsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when this class is first initialized, on the first create()
   * call, and class initialization makes that creation happen once.
   */
  static final class InstanceHolder {
    private static final AccountRecipientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountRecipientsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
