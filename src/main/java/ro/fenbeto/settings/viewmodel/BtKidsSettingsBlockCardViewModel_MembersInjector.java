/*
 * Fills the NoInternetCheckUseCase member of an already constructed
 * BtKidsSettingsBlockCardViewModel, delegating the assignment itself to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.settings.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtKidsSettingsBlockCardViewModel_MembersInjector implements InstanceInjector<BtKidsSettingsBlockCardViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtKidsSettingsBlockCardViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Returns a fresh injector typed as the interface, so callers never depend on this concrete
   * class.
   */
  public static InstanceInjector<BtKidsSettingsBlockCardViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtKidsSettingsBlockCardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(BtKidsSettingsBlockCardViewModel instance) {
    // The provider is asked again on every injectMembers call, so whether several view models
    // share one use case depends on the provider, not on this injector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
