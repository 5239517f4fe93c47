/*
 * Exposes KeyModule.provide as a Factory of String through one shared instance that is created
 * lazily.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.Preconditions;
import dagger.internal.Factory;

public final class KiddoU14ParentSelectCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KiddoU14ParentSelectCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so INSTANCE is built at the first create call
    // and reused after that.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Runs the decoding again on every call, with nothing cached here.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KiddoU14ParentSelectCardViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final KiddoU14ParentSelectCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KiddoU14ParentSelectCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
