/*
 * Sets the no-internet check on a DesignatedHolderPhoneNumberViewModel that already exists, the
 * same step the factory performs after construction. The provider is stored once and queried again
 * on every injectMembers call. The assignment itself is delegated to
 * ComposeViewModel_MembersInjector, so this injector adds no fields to the view model.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import shared.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedHolderPhoneNumberViewModel_MembersInjector implements ZoomImageViewZoomVariables<DesignatedHolderPhoneNumberViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedHolderPhoneNumberViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<DesignatedHolderPhoneNumberViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedHolderPhoneNumberViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(DesignatedHolderPhoneNumberViewModel instance) {
    // The provider is queried on each call, so injecting the same instance twice fetches a second
    // use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
