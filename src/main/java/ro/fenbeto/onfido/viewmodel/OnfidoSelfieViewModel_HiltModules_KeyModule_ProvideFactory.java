package ro.fenbeto.onfido.viewmodel;

import dagger.internal.Factory;
import domain.ProvisionChecks;

public final class OnfidoSelfieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnfidoSelfieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNullFromProvides(OnfidoSelfieViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final OnfidoSelfieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnfidoSelfieViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
