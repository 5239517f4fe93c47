/*
 * Builds LoanOriginationApplicationStatusViewModel instances. The constructor receives the
 * PoaUploadFlow from the first provider. The other two providers then supply values to the same
 * static inject methods that the members injectors use. Each get call queries all three providers
 * and returns a new, fully injected instance.
 */
package ro.fenbeto.loans.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;
import common.GetLastStepUseCase;
import o.PoaUploadFlow;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationApplicationStatusViewModel_Factory implements breakIfDocTypeMissing<LoanOriginationApplicationStatusViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<PoaUploadFlow> loanOriginationGetApplicationStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationApplicationStatusViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<PoaUploadFlow> loanOriginationGetApplicationStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.loanOriginationGetApplicationStatusUseCaseProvider = loanOriginationGetApplicationStatusUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationApplicationStatusViewModel get() {
    // Construction comes first because the inject calls need the instance; the two member values
    // are then fetched in the same order as the injector uses.
    LoanOriginationApplicationStatusViewModel instance = newInstance(loanOriginationGetApplicationStatusUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationApplicationStatusViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<PoaUploadFlow> loanOriginationGetApplicationStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationApplicationStatusViewModel_Factory(loanOriginationGetApplicationStatusUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Calls only the constructor and injects no members; a caller using it directly must still
   * supply NoInternetCheckUseCase and GetLastStepUseCase through the inject methods.
   */
  public static LoanOriginationApplicationStatusViewModel newInstance(
      PoaUploadFlow loanOriginationGetApplicationStatusUseCase) {
    return new LoanOriginationApplicationStatusViewModel(loanOriginationGetApplicationStatusUseCase);
  }
}
