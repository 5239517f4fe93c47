/*
 * Member injector for FundSelectAccountViewModel. It keeps a provider of NoInternetCheckUseCase
 * and, in injectMembers, takes a value from it and passes that value with the instance to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import common.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundSelectAccountViewModel_MembersInjector implements ZoomImageViewZoomVariables<FundSelectAccountViewModel> {
  /**
   * Queried on every injectMembers call, so each injection receives whatever the provider returns
   * at that moment.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FundSelectAccountViewModel_MembersInjector(
      final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public void injectMembers(final FundSelectAccountViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on ZoomImageViewZoomVariables and not on
   * this class.
   */
  public static ZoomImageViewZoomVariables<FundSelectAccountViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FundSelectAccountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }
}
