/*
 * Injects the fields of an already constructed general settings view model. injectMembers takes a
 * NoInternetCheckUseCase from the stored provider and hands it to ComposeViewModel_MembersInjector
 * to assign. create is a static shortcut to the constructor.
 */
package ro.fenbeto.settings.viewmodel;

import domain.MembersInjector;
import shared.NoInternetCheckUseCase;
import domain.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtKidsGeneralSettingsViewModel_MembersInjector implements MembersInjector<BtKidsGeneralSettingsViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtKidsGeneralSettingsViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<BtKidsGeneralSettingsViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtKidsGeneralSettingsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(BtKidsGeneralSettingsViewModel instance) {
    // The provider is asked on every injection, so whether instances are shared depends on the
    // provider's own scoping.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
