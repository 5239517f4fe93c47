/*
 * Exposes KeyModule's key string through get and a static provide, and each call runs decode
 * again. The result passes through ProvisionChecks.checkProvided. create always returns one shared
 * instance, which is built the first time InstanceHolder is used.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;
public final class InvestmentsDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestmentsDashboardViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(InvestmentsDashboardViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final InvestmentsDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentsDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
