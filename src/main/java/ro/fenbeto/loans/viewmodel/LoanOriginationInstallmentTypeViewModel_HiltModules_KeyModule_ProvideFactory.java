/*
 * Exposes KeyModule.provide as a BindingFactory of String through one shared factory instance.
 */
package ro.fenbeto.loans.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

/**
 * @see LoanOriginationInstallmentTypeViewModel_HiltModules.KeyModule#provide()
 */
public final class LoanOriginationInstallmentTypeViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanOriginationInstallmentTypeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized on first access, so the single instance is created lazily
    // under the JVM's class-initialization locking.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call runs KeyModule.provide again, counter update included, and passes the result through
   * checkProvided; get does the same.
   */
  public static String provide() {
    return ProvisionChecks.checkProvided(LoanOriginationInstallmentTypeViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final LoanOriginationInstallmentTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationInstallmentTypeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
