/*
 * Supplies a String by taking the decoded value from KeyModule.provide and passing it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. get simply calls the static
 * provide.
 */
package ro.fenbeto.settings.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class BtKidsBlockCardDefinitivelyViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtKidsBlockCardDefinitivelyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on first access, and class initialization runs once, so
    // every caller shares one factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(BtKidsBlockCardDefinitivelyViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final BtKidsBlockCardDefinitivelyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtKidsBlockCardDefinitivelyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
