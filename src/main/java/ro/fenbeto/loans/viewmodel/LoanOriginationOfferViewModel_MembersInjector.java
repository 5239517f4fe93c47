/*
 * Fills in two dependencies on an offer view model that already exists. It calls get() on each
 * provider on every injectMembers call and hands each value to a shared static injector.
 */
package ro.fenbeto.loans.viewmodel;

import shared.DependencyProvider;
import common.GetLastStepUseCase;
import shared.InstanceInjector;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationOfferViewModel_MembersInjector implements InstanceInjector<LoanOriginationOfferViewModel> {
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final DependencyProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationOfferViewModel_MembersInjector(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  public static InstanceInjector<LoanOriginationOfferViewModel> create(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      DependencyProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    // Holds the two providers as given; nothing is fetched until injectMembers runs.
    return new LoanOriginationOfferViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationOfferViewModel instance) {
    // The network-check use case goes through the base-class injector and the last-step use case
    // through the loan origination injector. Whether instances are shared across view models
    // depends on what each provider's get() returns.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
