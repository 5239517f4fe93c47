/*
 * Injects fields into an already constructed LoanOriginationUpdateUserInfoViewModel. injectMembers
 * takes one value from each provider and hands it to the base-class static injectors:
 * NoInternetCheckUseCase goes through ComposeViewModel_MembersInjector and GetLastStepUseCase
 * through LoanOriginationViewModel_MembersInjector. The class reuses those setters instead of
 * writing the fields itself.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import common.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationUpdateUserInfoViewModel_MembersInjector implements ZoomImageViewZoomVariables<LoanOriginationUpdateUserInfoViewModel> {
  /**
   * Providers are kept rather than values, so get is called on each of them once per injectMembers
   * call, not at construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationUpdateUserInfoViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<LoanOriginationUpdateUserInfoViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    // Static factory equivalent to the constructor, returning the injector under its interface
    // type.
    return new LoanOriginationUpdateUserInfoViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationUpdateUserInfoViewModel instance) {
    // Both setters write onto the given instance, so it must already exist; a null instance fails
    // inside the setters.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
