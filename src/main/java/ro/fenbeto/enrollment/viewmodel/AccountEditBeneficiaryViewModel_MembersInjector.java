/*
 * Injects fields into an already constructed AccountEditBeneficiaryViewModel. The injector keeps a
 * provider of NoInternetCheckUseCase and, on each injectMembers call, passes the instance and a
 * value from that provider to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountEditBeneficiaryViewModel_MembersInjector implements InstanceInjector<AccountEditBeneficiaryViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountEditBeneficiaryViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<AccountEditBeneficiaryViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountEditBeneficiaryViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountEditBeneficiaryViewModel instance) {
    // get() is called for each injection, so each instance receives what the provider returns at
    // that moment rather than a value captured at construction.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
