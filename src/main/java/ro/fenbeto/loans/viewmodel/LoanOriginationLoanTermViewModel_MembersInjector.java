/*
 * Injects fields into an already constructed loan-term view model. The two providers captured at
 * construction are each asked for a value on every injectMembers call. Each value is handed to the
 * static injector of the class that declares its field: the no-internet check goes through
 * ComposeViewModel_MembersInjector and the last-step use case through
 * LoanOriginationViewModel_MembersInjector. create() only wraps the constructor and returns the
 * interface type.
 */
package ro.fenbeto.loans.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import common.GetLastStepUseCase;
import shared.NoInternetCheckUseCase;

public final class LoanOriginationLoanTermViewModel_MembersInjector implements ZoomImageViewZoomVariables<LoanOriginationLoanTermViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationLoanTermViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<LoanOriginationLoanTermViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationLoanTermViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationLoanTermViewModel instance) {
    // The no-internet check is set before the last-step use case. Providers are read at call time,
    // not at construction, so each injected instance gets whatever the provider returns then.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
