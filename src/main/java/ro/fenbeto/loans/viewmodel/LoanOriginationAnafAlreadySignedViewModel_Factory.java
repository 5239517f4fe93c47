/*
 * Builds LoanOriginationAnafAlreadySignedViewModel instances using the same two-stage pattern as
 * the agreements factory. One provider feeds the constructor, then two providers feed member
 * injection through the ComposeViewModel and LoanOriginationViewModel injectors. create only
 * stores the providers, and newInstance runs the constructor without the injected members.
 */
package ro.fenbeto.loans.viewmodel;

import shared.CheckForNetworkUseCase;
import common.GetLastStepUseCase;
import shared.LoanOriginationSendANAFNeoSignStatusUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationAnafAlreadySignedViewModel_Factory implements breakIfDocTypeMissing<LoanOriginationAnafAlreadySignedViewModel> {
  /**
   * This is the sole constructor dependency; the other two providers are used only after
   * construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationSendANAFNeoSignStatusUseCase> loanOriginationSendANAFNeoSignStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationAnafAlreadySignedViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationSendANAFNeoSignStatusUseCase> loanOriginationSendANAFNeoSignStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.loanOriginationSendANAFNeoSignStatusUseCaseProvider = loanOriginationSendANAFNeoSignStatusUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationAnafAlreadySignedViewModel get() {
    // The instance must exist before the injectors run. Each get() asks all three providers once,
    // in this order.
    LoanOriginationAnafAlreadySignedViewModel instance = newInstance(loanOriginationSendANAFNeoSignStatusUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // As in the agreements factory, the last-step use case is present only after get() returns,
    // not inside the constructor.
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationAnafAlreadySignedViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationSendANAFNeoSignStatusUseCase> loanOriginationSendANAFNeoSignStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationAnafAlreadySignedViewModel_Factory(loanOriginationSendANAFNeoSignStatusUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Applies the constructor argument only, and it leaves the no-internet check and last-step
   * members for a caller to inject.
   */
  public static LoanOriginationAnafAlreadySignedViewModel newInstance(
      LoanOriginationSendANAFNeoSignStatusUseCase loanOriginationSendANAFNeoSignStatusUseCase) {
    return new LoanOriginationAnafAlreadySignedViewModel(loanOriginationSendANAFNeoSignStatusUseCase);
  }
}
