/*
 * Creates LoanOriginationDataValidationViewModel in two phases. get() first builds it through
 * newInstance from three providers: save step, customer info and network check. It then injects a
 * second NetworkCheckUseCase and a GetLastStepUseCase through the shared member injectors, in the
 * same order that the status view model's injector uses. All five providers are read on each
 * get(), so every call creates and wires a separate instance. create is a static shortcut for the
 * constructor.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import common.LoanOriginationDataValidationSaveStepUseCase;
import common.LoanOriginationGetCustomerInfoUseCase;
import o.NetworkCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationDataValidationViewModel_Factory implements breakIfDocTypeMissing<LoanOriginationDataValidationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationDataValidationSaveStepUseCase> loanOriginationSaveStepUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationGetCustomerInfoUseCase> loanOriginationGetCustomerInfoUseCaseProvider;

  /**
   * Supplies the network check passed to the constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  /**
   * A separate provider of the same type, used only for member injection after construction;
   * swapping it with the one above changes which object the view model gets in each role.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationDataValidationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationDataValidationSaveStepUseCase> loanOriginationSaveStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationGetCustomerInfoUseCase> loanOriginationGetCustomerInfoUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.loanOriginationSaveStepUseCaseProvider = loanOriginationSaveStepUseCaseProvider;
    this.loanOriginationGetCustomerInfoUseCaseProvider = loanOriginationGetCustomerInfoUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationDataValidationViewModel get() {
    // The constructor runs before either injection, so the two injected use cases are still unset
    // while the constructor body executes.
    LoanOriginationDataValidationViewModel instance = newInstance(loanOriginationSaveStepUseCaseProvider.get(), loanOriginationGetCustomerInfoUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationDataValidationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationDataValidationSaveStepUseCase> loanOriginationSaveStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoanOriginationGetCustomerInfoUseCase> loanOriginationGetCustomerInfoUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationDataValidationViewModel_Factory(loanOriginationSaveStepUseCaseProvider, loanOriginationGetCustomerInfoUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Calls only the constructor; an instance made here directly lacks the no-internet and last-step
   * use cases until a caller injects them.
   */
  public static LoanOriginationDataValidationViewModel newInstance(
      LoanOriginationDataValidationSaveStepUseCase loanOriginationSaveStepUseCase,
      LoanOriginationGetCustomerInfoUseCase loanOriginationGetCustomerInfoUseCase,
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new LoanOriginationDataValidationViewModel(loanOriginationSaveStepUseCase, loanOriginationGetCustomerInfoUseCase, checkForNetworkUseCase);
  }
}
