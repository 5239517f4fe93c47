/*
 * Injects NoInternetCheckUseCase into a KiddoAddKidNameViewModel that is already constructed.
 * create wraps the provider. injectMembers asks the provider for a value and hands it to
 * ComposeViewModel_MembersInjector, the same step KiddoAddKidNameViewModel_Factory.get performs
 * after construction.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class KiddoAddKidNameViewModel_MembersInjector implements ZoomImageViewZoomVariables<KiddoAddKidNameViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoAddKidNameViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<KiddoAddKidNameViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoAddKidNameViewModel_MembersInjector(noInternetCheckUseCaseProvider);}

  @Override
  public void injectMembers(KiddoAddKidNameViewModel instance) {
    // The provider is asked for a new value for each view model injected, not once when the
    // injector is created.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());}
}
