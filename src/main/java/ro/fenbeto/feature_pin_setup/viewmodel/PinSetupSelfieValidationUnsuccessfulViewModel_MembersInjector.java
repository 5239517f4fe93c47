/*
 * Injects NoInternetCheckUseCase into an already constructed view model, delegating the field
 * assignment to ComposeViewModel_MembersInjector with a value taken from the held provider.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import shared.MemberInjector;
import o.NoInternetCheckUseCase;
import o.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupSelfieValidationUnsuccessfulViewModel_MembersInjector implements MemberInjector<PinSetupSelfieValidationUnsuccessfulViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PinSetupSelfieValidationUnsuccessfulViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MemberInjector<PinSetupSelfieValidationUnsuccessfulViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PinSetupSelfieValidationUnsuccessfulViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PinSetupSelfieValidationUnsuccessfulViewModel instance) {
    // get is called on each injection, so whether instances share one use case depends on the
    // provider passed to the constructor.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
