/*
 * Supplies the AllSavingsViewModel key String. get and the static provide both call
 * KeyModule.provide and pass the result through IconCompatParcelizer, and create returns the one
 * shared instance held in InstanceHolder.
 */
package ro.fenbeto.deposits.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class AllSavingsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllSavingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(AllSavingsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final AllSavingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllSavingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
