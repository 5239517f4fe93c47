/*
 * Builds SettingsUserProfileViewModel1 in two steps. First, get resolves the profile settings use
 * case and passes it to the constructor through newInstance. Then it sets the no-internet check on
 * the result through ComposeViewModel_MembersInjector. Both providers are read on every get call,
 * and newInstance always uses new, so each call gives a separate view model.
 */
package ro.fenbeto.settings.viewmodel;

import common.BindingFactory;
import common.InstanceProvider;
import shared.LoadClientProfileSettingsUseCase;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SettingsUserProfileViewModel1_Factory implements BindingFactory<SettingsUserProfileViewModel1> {
  private final InstanceProvider<LoadClientProfileSettingsUseCase> loadClientProfileSettingsUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SettingsUserProfileViewModel1_Factory(
      InstanceProvider<LoadClientProfileSettingsUseCase> loadClientProfileSettingsUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.loadClientProfileSettingsUseCaseProvider = loadClientProfileSettingsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SettingsUserProfileViewModel1 get() {
    // The constructor has to run first because the no-internet field is set on the object it
    // returns.
    SettingsUserProfileViewModel1 instance = newInstance(loadClientProfileSettingsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SettingsUserProfileViewModel1_Factory create(
      InstanceProvider<LoadClientProfileSettingsUseCase> loadClientProfileSettingsUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SettingsUserProfileViewModel1_Factory(loadClientProfileSettingsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds from a use case that is already resolved. It does not set the no-internet check, so a
   * caller that uses only this method must inject that check separately.
   */
  public static SettingsUserProfileViewModel1 newInstance(
      LoadClientProfileSettingsUseCase loadClientProfileSettingsUseCase) {
    return new SettingsUserProfileViewModel1(loadClientProfileSettingsUseCase);
  }
}
