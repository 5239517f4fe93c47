/*
 * Adapts KeyModule.provide to ValueFactory<String>. Both get and the static provide route the
 * value through NullChecks.requireProvided. create returns one shared instance, built when
 * InstanceHolder is first loaded.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.NullChecks;
import shared.ValueFactory;

public final class SavingDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return NullChecks.requireProvided(SavingDashboardViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final SavingDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
