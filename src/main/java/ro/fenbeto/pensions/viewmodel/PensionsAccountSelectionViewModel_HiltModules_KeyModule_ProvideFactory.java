/*
 * Dagger factory for the KeyModule string. get and the static provide both call KeyModule.provide
 * and pass its result to ProvisionChecks.checkProvided.
 */
package ro.fenbeto.pensions.viewmodel;

import dagger.internal.Factory;
import shared.ProvisionChecks;

public final class PensionsAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PensionsAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(PensionsAccountSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which is the first create call;
   * later calls return the same object.
   */
  static final class InstanceHolder {
    private static final PensionsAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionsAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
