/*
 * Supplies the key String produced by KeyModule.provide() through the DependencyFactory interface,
 * using one shared factory instance held in a lazily initialised holder class.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import shared.DependencyFactory;
import shared.ProvidesChecks;

public final class FxSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<String> {
  @Override
  public String get() {
    // Nothing is cached here, so each get() runs the full decode again.
    return provide();
  }

  public static FxSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM creates INSTANCE when InstanceHolder is first initialised, which makes that creation
    // happen once even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvidesChecks.checkNotNull(FxSelectAccountViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final FxSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FxSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
