/*
 * Fills in the NoInternetCheckUseCase on an already built SubscriptionsViewModel: the provider
 * given to the constructor or to create is kept, and injectMembers takes a value from it and hands
 * it to the shared ComposeViewModel_MembersInjector routine.
 */
package ro.fenbeto.feature_subscriptions.viewmodel;

import common.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SubscriptionsViewModel_MembersInjector implements ZoomImageViewZoomVariables<SubscriptionsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SubscriptionsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<SubscriptionsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SubscriptionsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SubscriptionsViewModel instance) {
    // A fresh get() is made for each injected instance, so whether instances share one use case
    // depends on the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
