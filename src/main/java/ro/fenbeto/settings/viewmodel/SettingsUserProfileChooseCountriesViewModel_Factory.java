/*
 * Builds SettingsUserProfileChooseCountriesViewModel in two steps. First, get resolves the
 * countries use case and passes it to the constructor through newInstance. Then it sets the
 * no-internet check on the finished object through ComposeViewModel_MembersInjector. Both
 * providers are read on every get call, and newInstance always uses new, so each call yields a
 * separate view model.
 */
package ro.fenbeto.settings.viewmodel;

import common.BindingFactory;
import core.GetUserProfileNonEuCountriesUseCase;
import common.InstanceProvider;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SettingsUserProfileChooseCountriesViewModel_Factory implements BindingFactory<SettingsUserProfileChooseCountriesViewModel> {
  private final InstanceProvider<GetUserProfileNonEuCountriesUseCase> getUserProfileNonEuCountriesUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SettingsUserProfileChooseCountriesViewModel_Factory(
      InstanceProvider<GetUserProfileNonEuCountriesUseCase> getUserProfileNonEuCountriesUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getUserProfileNonEuCountriesUseCaseProvider = getUserProfileNonEuCountriesUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SettingsUserProfileChooseCountriesViewModel get() {
    // The constructor runs first because the no-internet field can only be set on an instance that
    // already exists.
    SettingsUserProfileChooseCountriesViewModel instance = newInstance(getUserProfileNonEuCountriesUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SettingsUserProfileChooseCountriesViewModel_Factory create(
      InstanceProvider<GetUserProfileNonEuCountriesUseCase> getUserProfileNonEuCountriesUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SettingsUserProfileChooseCountriesViewModel_Factory(getUserProfileNonEuCountriesUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes a use case that is already resolved and skips both providers. It does not set the
   * no-internet check, so a caller that uses only this method must inject that check separately.
   */
  public static SettingsUserProfileChooseCountriesViewModel newInstance(
      GetUserProfileNonEuCountriesUseCase getUserProfileNonEuCountriesUseCase) {
    return new SettingsUserProfileChooseCountriesViewModel(getUserProfileNonEuCountriesUseCase);
  }
}
