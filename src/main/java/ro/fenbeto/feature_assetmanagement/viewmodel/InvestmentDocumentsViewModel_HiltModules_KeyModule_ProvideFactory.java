/*
 * Supplies the String from KeyModule.provide through a stateless singleton factory. create returns
 * the holder's shared instance, and each get re-runs the decode and passes its result through
 * ProvisionChecks.requireProvided.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class InvestmentDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestmentDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(InvestmentDocumentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the instance until create first touches it, relying on the
   * JVM's class-initialization guarantee.
   */
  static final class InstanceHolder {
    private static final InvestmentDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
