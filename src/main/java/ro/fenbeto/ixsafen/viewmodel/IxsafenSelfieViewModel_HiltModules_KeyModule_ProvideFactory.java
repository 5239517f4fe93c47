package ro.fenbeto.ixsafen.viewmodel;

import dagger.internal.Factory;
import domain.ProvisionChecks;

public final class IxsafenSelfieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IxsafenSelfieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNullFromProvides(IxsafenSelfieViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final IxsafenSelfieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IxsafenSelfieViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
