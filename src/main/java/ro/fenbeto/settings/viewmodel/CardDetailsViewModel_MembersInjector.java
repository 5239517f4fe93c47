/*
 * Sets the NoInternetCheckUseCase on an existing CardDetailsViewModel through
 * ComposeViewModel_MembersInjector, reading the stored provider once per injectMembers call. It
 * covers only this one dependency; CardDetailsViewModel_Factory.get supplies the constructor
 * arguments and repeats the same injection step itself.
 */
package ro.fenbeto.settings.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CardDetailsViewModel_MembersInjector implements ZoomImageViewZoomVariables<CardDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CardDetailsViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers.
   */
  public static ZoomImageViewZoomVariables<CardDetailsViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CardDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CardDetailsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
