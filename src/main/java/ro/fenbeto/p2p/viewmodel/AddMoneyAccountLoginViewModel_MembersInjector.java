/*
 * Sets the injected member of an AddMoneyAccountLoginViewModel that already exists. It keeps a
 * provider for NoInternetCheckUseCase, and each injectMembers call asks that provider for a value.
 * It then hands the instance and that value to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.p2p.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class AddMoneyAccountLoginViewModel_MembersInjector implements ZoomImageViewZoomVariables<AddMoneyAccountLoginViewModel> {
  /**
   * Kept as a provider, not a value, so the use case is fetched at injection time, once per
   * injectMembers call.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AddMoneyAccountLoginViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector typed as the interface.
   */
  public static ZoomImageViewZoomVariables<AddMoneyAccountLoginViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AddMoneyAccountLoginViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AddMoneyAccountLoginViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
