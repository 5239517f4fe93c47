/*
 * Injects two dependencies into an existing LoanOriginationRejectionViewModel. The network check
 * use case goes through ComposeViewModel_MembersInjector and the last step use case through
 * LoanOriginationViewModel_MembersInjector. Values are taken from the providers at each
 * injectMembers call, not at construction, so each provider decides whether the instances are
 * fresh or shared.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationRejectionViewModel_MembersInjector implements InstanceInjector<LoanOriginationRejectionViewModel> {
  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationRejectionViewModel_MembersInjector(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  public static InstanceInjector<LoanOriginationRejectionViewModel> create(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationRejectionViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationRejectionViewModel instance) {
    // The two injectors set members declared on the view model's base types, so this class stores
    // no values itself.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
