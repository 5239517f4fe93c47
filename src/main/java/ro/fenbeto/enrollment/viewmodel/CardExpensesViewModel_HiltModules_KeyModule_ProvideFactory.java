/*
 * Exposes KeyModule's string as a provider. get() and the static provide() both recompute it on
 * every call and pass it through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardExpensesViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardExpensesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(CardExpensesViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single factory, which is created when create() first touches this class.
  static final class InstanceHolder {
    private static final CardExpensesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardExpensesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
