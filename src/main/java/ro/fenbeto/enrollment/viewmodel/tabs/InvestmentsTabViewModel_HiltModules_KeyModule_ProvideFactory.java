/*
 * Dagger factory for the KeyModule string. get() and provide() both pass KeyModule.provide()'s
 * result through StringDecoder.decode, and create() returns one shared instance.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.StringDecoder;
import dagger.internal.Factory;

public final class InvestmentsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestmentsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on its first use, which creates the single instance lazily and
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringDecoder.decode(InvestmentsTabViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final InvestmentsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentsTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
