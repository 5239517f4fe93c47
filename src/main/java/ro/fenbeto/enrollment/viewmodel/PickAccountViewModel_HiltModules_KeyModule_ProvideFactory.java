/*
 * Exposes the KeyModule string through the ValueFactory interface, passing it through
 * StringNormalizer.normalize on every get or provide call.
 */
package ro.fenbeto.enrollment.viewmodel;

import support.StringNormalizer;
import shared.ValueFactory;

public final class PickAccountViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder loads only on the first create, so class loading builds the single shared
    // instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return StringNormalizer.normalize(PickAccountViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final PickAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
