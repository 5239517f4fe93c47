/*
 * Dagger factory for the KeyModule string. get() and the static provide() both call
 * KeyModule.provide() and reject a null result through Preconditions.checkNotNull. create() hands
 * out one shared, stateless instance held by InstanceHolder.
 */
package ro.fenbeto.p2p.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferIbanConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferIbanConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(TransferIbanConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final TransferIbanConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferIbanConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
