/*
 * Injects members into an already constructed PensionsCollectMarketingAgreementViewModel:
 * injectMembers takes a NoInternetCheckUseCase from the stored provider and passes it, with the
 * instance, to ComposeViewModel_MembersInjector. create is a static shortcut for the constructor
 * and builds a new injector on each call.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionsCollectMarketingAgreementViewModel_MembersInjector implements InstanceInjector<PensionsCollectMarketingAgreementViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionsCollectMarketingAgreementViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<PensionsCollectMarketingAgreementViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionsCollectMarketingAgreementViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionsCollectMarketingAgreementViewModel instance) {
    // The provider is asked on every call, so each injection gets whatever the provider returns at
    // that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
