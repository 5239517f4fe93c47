/*
 * Serves the KeyModule string as a ValueFactory: get and the static provide both call
 * KeyModule.provide and pass its result through ProvisionChecks.requireProvided. create returns
 * the single instance held in InstanceHolder, which is built when that class is first used.
 */
package ro.fenbeto.p2p.viewmodel;

import domain.ProvisionChecks;
import domain.ValueFactory;

public final class BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(BetweenCardsTransferConfirmViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
