/*
 * Hands out the KeyModule key: get and the static provide both call KeyModule.provide and pass the
 * result through ProvisionChecks.checkProvided, and create returns the single instance in
 * InstanceHolder.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class PensionsCollectMarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PensionsCollectMarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(PensionsCollectMarketingAgreementViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so every create call returns this same factory.
     */
    private static final PensionsCollectMarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PensionsCollectMarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
