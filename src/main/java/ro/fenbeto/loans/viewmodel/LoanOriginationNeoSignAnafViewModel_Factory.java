/*
 * Builds LoanOriginationNeoSignAnafViewModel instances from five providers. get() asks the first
 * three for values and passes them to the constructor through newInstance. It then asks the other
 * two and injects them into the new instance, the same two members the loan-term injector sets.
 * create() only wraps the constructor. newInstance builds the view model from ready values without
 * providers, and in that path this class sets neither injected member.
 */
package ro.fenbeto.loans.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NetworkCheckUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import common.GetLastStepUseCase;
import shared.LoanOriginationRequestANAFDocumentUseCase;
import shared.LoanOriginationSendANAFNeoSignStatusUseCase;
import shared.NoInternetCheckUseCase;

public final class LoanOriginationNeoSignAnafViewModel_Factory implements breakIfDocTypeMissing<LoanOriginationNeoSignAnafViewModel> {
  /**
   * This and the next two providers supply constructor arguments, in the order newInstance takes
   * them.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationRequestANAFDocumentUseCase> loanOriginationRequestANAFDocumentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationSendANAFNeoSignStatusUseCase> loanOriginationSendANAFNeoSignStatusUseCaseProvider;

  /**
   * This provider and the next are not passed to the constructor; get() injects their values after
   * construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationNeoSignAnafViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationRequestANAFDocumentUseCase> loanOriginationRequestANAFDocumentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationSendANAFNeoSignStatusUseCase> loanOriginationSendANAFNeoSignStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.loanOriginationRequestANAFDocumentUseCaseProvider = loanOriginationRequestANAFDocumentUseCaseProvider;
    this.loanOriginationSendANAFNeoSignStatusUseCaseProvider = loanOriginationSendANAFNeoSignStatusUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  /**
   * Each call builds a new view model and calls get() on all five providers. The constructor
   * arguments are fetched first, so provider side effects happen in field order.
   */
  @Override
  public LoanOriginationNeoSignAnafViewModel get() {
    LoanOriginationNeoSignAnafViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), loanOriginationRequestANAFDocumentUseCaseProvider.get(), loanOriginationSendANAFNeoSignStatusUseCaseProvider.get());
    // The injected members are set only after the constructor returns, so the constructor cannot
    // rely on them being set by this factory.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  /**
   * Providers are stored without checks; a null provider shows up only when get() dereferences it.
   */
  public static LoanOriginationNeoSignAnafViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationRequestANAFDocumentUseCase> loanOriginationRequestANAFDocumentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationSendANAFNeoSignStatusUseCase> loanOriginationSendANAFNeoSignStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationNeoSignAnafViewModel_Factory(checkForNetworkUseCaseProvider, loanOriginationRequestANAFDocumentUseCaseProvider, loanOriginationSendANAFNeoSignStatusUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Forwards the three values straight to the constructor with no field injection; callers using
   * it alone must set the no-internet and last-step members themselves.
   */
  public static LoanOriginationNeoSignAnafViewModel newInstance(
      NetworkCheckUseCase checkForNetworkUseCase,
      LoanOriginationRequestANAFDocumentUseCase loanOriginationRequestANAFDocumentUseCase,
      LoanOriginationSendANAFNeoSignStatusUseCase loanOriginationSendANAFNeoSignStatusUseCase) {
    return new LoanOriginationNeoSignAnafViewModel(checkForNetworkUseCase, loanOriginationRequestANAFDocumentUseCase, loanOriginationSendANAFNeoSignStatusUseCase);
  }
}
