/*
 * Builds BetweenCardsTransferConfirmViewModel from seven providers. get resolves six of them as
 * constructor arguments through newInstance. After the object exists, it resolves the seventh and
 * injects it through ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create and the
 * public constructor are two equivalent ways to build the factory, and newInstance lets code that
 * already holds the use cases build the view model without providers. Two of the providers carry
 * CheckForNetworkUseCase: one for the constructor and one for member injection.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.CheckForNetworkUseCase;
import common.CheckPaymentAvailabilityUseCase;
import common.GetMatrixHceCardUseCase;
import common.GetP2pCommissionUseCase;
import shared.InitiateP2pTransactionUseCase;
import app.P2pCardCheckBalanceUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BetweenCardsTransferConfirmViewModel_Factory implements breakIfDocTypeMissing<BetweenCardsTransferConfirmViewModel> {
  /**
   * Supplies the constructor's network-check argument. The same type also arrives through
   * noInternetCheckUseCaseProvider, and this class never compares or merges the two.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetP2pCommissionUseCase> getP2pCommissionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<P2pCardCheckBalanceUseCase> p2pCardCheckBalanceUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<InitiateP2pTransactionUseCase> initiateP2pTransactionUseCaseProvider;

  /**
   * Resolved separately from checkForNetworkUseCaseProvider, so the view model may hold two
   * different CheckForNetworkUseCase objects, depending on what each provider returns.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * Arguments are stored by position. The two CheckForNetworkUseCase parameters share a type, so
   * swapping them at a call site still compiles.
   */
  public BetweenCardsTransferConfirmViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetP2pCommissionUseCase> getP2pCommissionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<P2pCardCheckBalanceUseCase> p2pCardCheckBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateP2pTransactionUseCase> initiateP2pTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
    this.getP2pCommissionUseCaseProvider = getP2pCommissionUseCaseProvider;
    this.p2pCardCheckBalanceUseCaseProvider = p2pCardCheckBalanceUseCaseProvider;
    this.checkPaymentAvailabilityUseCaseProvider = checkPaymentAvailabilityUseCaseProvider;
    this.initiateP2pTransactionUseCaseProvider = initiateP2pTransactionUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BetweenCardsTransferConfirmViewModel get() {
    // Every get call asks each provider again and returns a new view model, resolving the
    // providers in constructor parameter order.
    BetweenCardsTransferConfirmViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), getMatrixHceCardUseCaseProvider.get(), getP2pCommissionUseCaseProvider.get(), p2pCardCheckBalanceUseCaseProvider.get(), checkPaymentAvailabilityUseCaseProvider.get(), initiateP2pTransactionUseCaseProvider.get());
    // Member injection needs the finished instance, so it runs after construction, and the
    // constructor cannot see the value injected here.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Each call builds a new factory, unlike the key factory's create, which returns one shared
   * instance.
   */
  public static BetweenCardsTransferConfirmViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetP2pCommissionUseCase> getP2pCommissionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<P2pCardCheckBalanceUseCase> p2pCardCheckBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<InitiateP2pTransactionUseCase> initiateP2pTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new BetweenCardsTransferConfirmViewModel_Factory(checkForNetworkUseCaseProvider, getMatrixHceCardUseCaseProvider, getP2pCommissionUseCaseProvider, p2pCardCheckBalanceUseCaseProvider, checkPaymentAvailabilityUseCaseProvider, initiateP2pTransactionUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Performs only construction. Callers that use it directly must inject the network-check use
   * case themselves, as get does.
   */
  public static BetweenCardsTransferConfirmViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetMatrixHceCardUseCase getMatrixHceCardUseCase,
      GetP2pCommissionUseCase getP2pCommissionUseCase, P2pCardCheckBalanceUseCase p2pCardCheckBalanceUseCase,
      CheckPaymentAvailabilityUseCase checkPaymentAvailabilityUseCase,
      InitiateP2pTransactionUseCase initiateP2pTransactionUseCase) {
    return new BetweenCardsTransferConfirmViewModel(checkForNetworkUseCase, getMatrixHceCardUseCase, getP2pCommissionUseCase, p2pCardCheckBalanceUseCase, checkPaymentAvailabilityUseCase, initiateP2pTransactionUseCase);
  }
}
