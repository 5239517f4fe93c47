/*
 * Sets the members of a FundOperationConfirmationViewModel after construction: the injector keeps
 * a provider for NoInternetCheckUseCase, and injectMembers takes a value from it and hands it to
 * the ComposeViewModel field injector.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.InstanceProvider;
import shared.Injector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundOperationConfirmationViewModel_MembersInjector implements Injector<FundOperationConfirmationViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FundOperationConfirmationViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static Injector<FundOperationConfirmationViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FundOperationConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FundOperationConfirmationViewModel instance) {
    // The provider is asked on each call, so each injected instance gets whatever the provider
    // returns at that moment, not a value fixed when the injector was created.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
