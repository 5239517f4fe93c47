/*
 * Builds AccountSettingsViewModel instances from six providers. get resolves five of them and
 * passes them to the constructor through newInstance. It then resolves the sixth and sets it
 * through ComposeViewModel_MembersInjector. create and the constructor only store the providers,
 * so no dependency is resolved until get runs.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import common.DeleteAccountUseCase;
import common.GetCloseAccountEligibilityUseCase;
import common.GetEnrolledAccountsListUseCase;
import shared.NoInternetCheckUseCase;
import shared.UpdateAliasAccountUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountSettingsViewModel_Factory implements BindingFactory<AccountSettingsViewModel> {
  private final ValueProvider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * One of two NoInternetCheckUseCase providers: this one feeds the constructor, while
   * noInternetCheckUseCaseProvider feeds member injection afterward.
   */
  private final ValueProvider<NoInternetCheckUseCase> checkForNetworkUseCaseProvider;

  private final ValueProvider<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider;

  private final ValueProvider<UpdateAliasAccountUseCase> updateAliasAccountUseCaseProvider;

  private final ValueProvider<GetCloseAccountEligibilityUseCase> getCloseAccountEligibilityUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation.
   */
  public AccountSettingsViewModel_Factory(
      ValueProvider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> checkForNetworkUseCaseProvider,
      ValueProvider<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      ValueProvider<UpdateAliasAccountUseCase> updateAliasAccountUseCaseProvider,
      ValueProvider<GetCloseAccountEligibilityUseCase> getCloseAccountEligibilityUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getEnrolledAccountsListUseCaseProvider = getEnrolledAccountsListUseCaseProvider;
    this.updateAliasAccountUseCaseProvider = updateAliasAccountUseCaseProvider;
    this.getCloseAccountEligibilityUseCaseProvider = getCloseAccountEligibilityUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // Providers are queried in constructor-argument order each time get runs.
    AccountSettingsViewModel instance = newInstance(deleteAccountUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getEnrolledAccountsListUseCaseProvider.get(), updateAliasAccountUseCaseProvider.get(), getCloseAccountEligibilityUseCaseProvider.get());
    // Runs only after the constructor returns, so the constructor cannot rely on this injected use
    // case being set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call; unlike the key factory, no instance is shared.
   */
  public static AccountSettingsViewModel_Factory create(
      ValueProvider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> checkForNetworkUseCaseProvider,
      ValueProvider<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      ValueProvider<UpdateAliasAccountUseCase> updateAliasAccountUseCaseProvider,
      ValueProvider<GetCloseAccountEligibilityUseCase> getCloseAccountEligibilityUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountSettingsViewModel_Factory(deleteAccountUseCaseProvider, checkForNetworkUseCaseProvider, getEnrolledAccountsListUseCaseProvider, updateAliasAccountUseCaseProvider, getCloseAccountEligibilityUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the five constructor values. A caller using this directly must inject the
   * NoInternetCheckUseCase member itself, as get does.
   */
  public static AccountSettingsViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase,
      NoInternetCheckUseCase checkForNetworkUseCase,
      GetEnrolledAccountsListUseCase getEnrolledAccountsListUseCase, UpdateAliasAccountUseCase updateAliasAccountUseCase,
      GetCloseAccountEligibilityUseCase getCloseAccountEligibilityUseCase) {
    return new AccountSettingsViewModel(deleteAccountUseCase, checkForNetworkUseCase, getEnrolledAccountsListUseCase, updateAliasAccountUseCase, getCloseAccountEligibilityUseCase);
  }
}
