/*
 * Creates TransferAliasPayConfirmationViewModel from eight providers. Seven feed its constructor
 * through newInstance, and the eighth supplies a NoInternetCheckUseCase that is injected after
 * construction. The factory stores providers rather than values, so each get() call asks every
 * provider again and returns a new view model. Three constructor parameters and one injected
 * provider share the NoInternetCheckUseCase type. Only argument position tells them apart.
 */
package ro.fenbeto.p2p.viewmodel;

import common.GetEnrolledCardsUseCase;
import common.GetPaymentFeeBalanceAndLimitsUseCase;
import common.InitiateAliasPayUseCase;
import common.InitiateP2pPaymentUseCase;
import common.NoInternetCheckUseCase;
import common.RequestCardBalanceUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferAliasPayConfirmationViewModel_Factory implements breakIfDocTypeMissing<TransferAliasPayConfirmationViewModel> {
  /**
   * The fields follow the constructor's parameter order; keep that order, because same-typed
   * providers can be swapped with no compile error.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestCardBalanceUseCase> requestCardBalanceUseCase1Provider;

  /**
   * This provider and checkForNetworkUseCase1Provider have the same type and differ only in which
   * constructor slot they fill.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentFeeBalanceAndLimitsUseCase> getPaymentFeeBalanceAndLimitsProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<InitiateAliasPayUseCase> initiateAliasPayUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<InitiateP2pPaymentUseCase> initiateP2pPaymentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  /**
   * Not passed to the view model's constructor; get() uses it only for member injection after
   * construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransferAliasPayConfirmationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledCardsUseCase>  getEnrolledCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestCardBalanceUseCase>  requestCardBalanceUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase>  checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentFeeBalanceAndLimitsUseCase>  getPaymentFeeBalanceAndLimitsProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateAliasPayUseCase>  initiateAliasPayUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateP2pPaymentUseCase>  initiateP2pPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase>  checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase>  noInternetCheckUseCaseProvider) {
    // Each provider is stored as given, and nothing is fetched from any of them until get() runs.
    this.getEnrolledCardsUseCaseProvider = getEnrolledCardsUseCaseProvider;
    this.requestCardBalanceUseCase1Provider = requestCardBalanceUseCase1Provider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getPaymentFeeBalanceAndLimitsProvider = getPaymentFeeBalanceAndLimitsProvider;
    this.initiateAliasPayUseCase1Provider = initiateAliasPayUseCase1Provider;
    this.initiateP2pPaymentUseCaseProvider = initiateP2pPaymentUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransferAliasPayConfirmationViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order
    // before the constructor runs.
    TransferAliasPayConfirmationViewModel instance = newInstance(getEnrolledCardsUseCaseProvider.get(), requestCardBalanceUseCase1Provider.get(), checkForNetworkUseCaseProvider.get(), getPaymentFeeBalanceAndLimitsProvider.get(), initiateAliasPayUseCase1Provider.get(), initiateP2pPaymentUseCaseProvider.get(), checkForNetworkUseCase1Provider.get());
    // The injected value is set only after the constructor returns, so it is not yet present while
    // the constructor body executes.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the same eight providers in the same order as the constructor and simply forwards them.
   */
  public static TransferAliasPayConfirmationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledCardsUseCase>  getEnrolledCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestCardBalanceUseCase>  requestCardBalanceUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase>  checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentFeeBalanceAndLimitsUseCase>  getPaymentFeeBalanceAndLimitsProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateAliasPayUseCase>  initiateAliasPayUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateP2pPaymentUseCase>  initiateP2pPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase>  checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase>  noInternetCheckUseCaseProvider) {
    return new TransferAliasPayConfirmationViewModel_Factory(getEnrolledCardsUseCaseProvider, requestCardBalanceUseCase1Provider, checkForNetworkUseCaseProvider, getPaymentFeeBalanceAndLimitsProvider, initiateAliasPayUseCase1Provider, initiateP2pPaymentUseCaseProvider, checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the seven constructor values; the returned object has not had
   * injectNoInternetCheckUseCase applied, and get() performs that step itself.
   */
  public static TransferAliasPayConfirmationViewModel newInstance(
      GetEnrolledCardsUseCase getEnrolledCardsUseCase,
      RequestCardBalanceUseCase requestCardBalanceUseCase, NoInternetCheckUseCase checkForNetworkUseCase,
      GetPaymentFeeBalanceAndLimitsUseCase getPaymentFeeBalanceAndLimitsUseCase,
      InitiateAliasPayUseCase initiateAliasPayUseCase,
      InitiateP2pPaymentUseCase initiateP2pPaymentUseCase,
      NoInternetCheckUseCase checkForNetworkUseCase1) {
    // Arguments are forwarded in parameter order; the two NoInternetCheckUseCase values keep their
    // distinct positions.
    return new TransferAliasPayConfirmationViewModel(getEnrolledCardsUseCase, requestCardBalanceUseCase, checkForNetworkUseCase, getPaymentFeeBalanceAndLimitsUseCase, initiateAliasPayUseCase, initiateP2pPaymentUseCase, checkForNetworkUseCase1);
  }
}
