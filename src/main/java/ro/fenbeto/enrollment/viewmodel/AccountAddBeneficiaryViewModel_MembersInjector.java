/*
 * Sets the no-internet check on an AccountAddBeneficiaryViewModel that has already been built,
 * drawing a fresh value from its single source on every injectMembers call. The assignment itself
 * is delegated to ComposeViewModel_MembersInjector. This is the same post-construction step that
 * the factory's get performs.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencySource;
import shared.FieldsInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountAddBeneficiaryViewModel_MembersInjector implements FieldsInjector<AccountAddBeneficiaryViewModel> {
  private final DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountAddBeneficiaryViewModel_MembersInjector(
      DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldsInjector<AccountAddBeneficiaryViewModel> create(
      DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountAddBeneficiaryViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountAddBeneficiaryViewModel instance) {
    // Resolves the source at injection time, not at construction, so each injected instance
    // receives whatever the source yields at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
