/*
 * Exposes the KeyModule string as a factory. get and the static provide both call
 * ScanBarcodesViewModel_HiltModules.KeyModule.provide and pass its result through
 * ProvisionChecks.checkProvided. create returns the single instance held by InstanceHolder, which
 * Java initialises on first access.
 */
package ro.fenbeto.scan_barcodes.viewmodel;

import core.BindingFactory;
import core.ProvisionChecks;

public final class ScanBarcodesViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanBarcodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(ScanBarcodesViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final ScanBarcodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanBarcodesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
