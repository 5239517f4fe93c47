/*
 * Exposes KeyModule's key string as a ValueFactory; get and the static provide both call
 * KeyModule.provide and pass the result through ProvisionChecks.checkNotNull.
 */
package ro.fenbeto.pago.rca.viewmodel;

import common.ProvisionChecks;
import common.ValueFactory;

public final class RcaPaymentSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RcaPaymentSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNull(RcaPaymentSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and JVM class
   * initialization makes that happen once.
   */
  static final class InstanceHolder {
    private static final RcaPaymentSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RcaPaymentSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
