/*
 * Builds PensionsCollectMarketingAgreementViewModel instances for Dagger. get constructs one
 * through newInstance and then injects a NoInternetCheckUseCase from the stored provider, so
 * construction comes before injection.
 */
package ro.fenbeto.pensions.viewmodel;

import dagger.internal.Factory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionsCollectMarketingAgreementViewModel_Factory implements Factory<PensionsCollectMarketingAgreementViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionsCollectMarketingAgreementViewModel_Factory(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionsCollectMarketingAgreementViewModel get() {
    // Every get call creates a new view model, and this factory caches none of them.
    PensionsCollectMarketingAgreementViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PensionsCollectMarketingAgreementViewModel_Factory create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionsCollectMarketingAgreementViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * Returns an instance without the use case injected; callers that bypass get must inject it
   * themselves.
   */
  public static PensionsCollectMarketingAgreementViewModel newInstance() {
    return new PensionsCollectMarketingAgreementViewModel();
  }
}
