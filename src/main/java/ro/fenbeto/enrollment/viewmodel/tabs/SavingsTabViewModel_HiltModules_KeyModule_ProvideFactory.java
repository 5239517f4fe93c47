/*
 * Supplies the String from SavingsTabViewModel_HiltModules.KeyModule.provide(), passed through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer. get() recomputes it on every
 * call, and create() always returns one shared factory.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class SavingsTabViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(SavingsTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized once, on first access, under the JVM's class-initialization lock.
   */
  static final class InstanceHolder {
    private static final SavingsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
