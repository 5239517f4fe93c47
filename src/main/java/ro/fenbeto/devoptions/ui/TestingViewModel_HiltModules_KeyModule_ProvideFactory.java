/*
 * Supplies the KeyModule String through one shared factory. create() returns the InstanceHolder
 * singleton, which is built the first time the holder class is used. get() and provide() both
 * return KeyModule.provide() after passing it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package ro.fenbeto.devoptions.ui;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class TestingViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(TestingViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final TestingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
