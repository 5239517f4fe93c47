/*
 * Sets the no-internet-check use case on an already built TransferDetailsBetweenAccountsViewModel,
 * for use with instances that did not come through the factory's get(). create wraps a single
 * provider, and injectMembers queries that provider and delegates to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferDetailsBetweenAccountsViewModel_MembersInjector implements ZoomImageViewZoomVariables<TransferDetailsBetweenAccountsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransferDetailsBetweenAccountsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<TransferDetailsBetweenAccountsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransferDetailsBetweenAccountsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TransferDetailsBetweenAccountsViewModel instance) {
    // The provider is queried on each call, so every injected instance receives whatever the
    // provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
