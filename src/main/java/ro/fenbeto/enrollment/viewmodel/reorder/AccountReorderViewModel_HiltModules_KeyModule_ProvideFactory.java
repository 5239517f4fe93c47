/*
 * Supplies a String for injection. Each get() or provide() call runs KeyModule.provide() and
 * passes the result through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package ro.fenbeto.enrollment.viewmodel.reorder;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class AccountReorderViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared factory, created when InstanceHolder is first initialised, so every call
   * gets the same object.
   */
  public static AccountReorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(AccountReorderViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final AccountReorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountReorderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
