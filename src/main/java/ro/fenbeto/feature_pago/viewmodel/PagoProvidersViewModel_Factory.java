/*
 * Assembles PagoProvidersViewModel from ten use cases, each reached through its own
 * CapturePresenterstartDocumentVideoRecordingTimer6 holder. The constructor and create() only
 * store the holders, and nothing is fetched until get(). get() pulls one use case from every
 * holder in declaration order and passes them to newInstance. newInstance is the one place in this
 * factory that calls the view model constructor, so code that already owns the use cases can
 * bypass the holders. Every call to get() yields a new view model.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.CheckForNetworkUseCase;
import common.CheckHasCardsUseCase;
import common.DeleteProviderUseCase;
import common.GetCurrentSubscriptionAndBillPaymentLimitsUseCase;
import common.GetProviderUseCase;
import o.PollMultipleLoginStatusesUseCase;
import domain.RequestProvidersBillsUseCase;
import shared.RetryConnectToProviderUseCase;
import o.SaveLocationsFilterUseCase;
import common.SendBillScanResultUseCase;
import o.breakIfDocTypeMissing;

public final class PagoProvidersViewModel_Factory implements breakIfDocTypeMissing<PagoProvidersViewModel> {
  /**
   * The ten holders are final and are set once in the constructor. The factory keeps no other
   * state, so one instance can serve any number of get() calls.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestProvidersBillsUseCase> requestProvidersBillsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderUseCase> getProviderUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendBillScanResultUseCase> sendBillScanResultUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DeleteProviderUseCase> deleteProviderUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveLocationsFilterUseCase> saveLocationsFilterUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckHasCardsUseCase> checkHasCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<PollMultipleLoginStatusesUseCase> pollMultipleLoginStatusesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryConnectToProviderUseCase> retryConnectToProviderUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrentSubscriptionAndBillPaymentLimitsUseCase> getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider;

  /**
   * This CheckForNetworkUseCase comes from package common. ProviderDetailsViewModel_Factory uses a
   * same-named type from package shared, and the two are not interchangeable.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  /**
   * Stores the holders as given, without checking them. A null holder goes unnoticed here and
   * fails with a NullPointerException only when get() dereferences it.
   */
  public PagoProvidersViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestProvidersBillsUseCase> requestProvidersBillsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderUseCase> getProviderUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendBillScanResultUseCase> sendBillScanResultUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteProviderUseCase> deleteProviderUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveLocationsFilterUseCase> saveLocationsFilterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckHasCardsUseCase> checkHasCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PollMultipleLoginStatusesUseCase> pollMultipleLoginStatusesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryConnectToProviderUseCase> retryConnectToProviderUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrentSubscriptionAndBillPaymentLimitsUseCase> getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.requestProvidersBillsUseCaseProvider = requestProvidersBillsUseCaseProvider;
    this.getProviderUseCaseProvider = getProviderUseCaseProvider;
    this.sendBillScanResultUseCaseProvider = sendBillScanResultUseCaseProvider;
    this.deleteProviderUseCaseProvider = deleteProviderUseCaseProvider;
    this.saveLocationsFilterUseCaseProvider = saveLocationsFilterUseCaseProvider;
    this.checkHasCardsUseCaseProvider = checkHasCardsUseCaseProvider;
    this.pollMultipleLoginStatusesUseCaseProvider = pollMultipleLoginStatusesUseCaseProvider;
    this.retryConnectToProviderUseCaseProvider = retryConnectToProviderUseCaseProvider;
    this.getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider = getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider;
    // Because every field is final, each must be assigned exactly once in this constructor, and
    // the compiler enforces that.
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public PagoProvidersViewModel get() {
    // Arguments are evaluated left to right, so the holders are queried in the order listed, from
    // requestProvidersBills to checkForNetwork. For example, if the fourth holder (deleteProvider)
    // throws, the first three use cases have already been fetched and no view model is built.
    return newInstance(requestProvidersBillsUseCaseProvider.get(), getProviderUseCaseProvider.get(), sendBillScanResultUseCaseProvider.get(), deleteProviderUseCaseProvider.get(), saveLocationsFilterUseCaseProvider.get(), checkHasCardsUseCaseProvider.get(), pollMultipleLoginStatusesUseCaseProvider.get(), retryConnectToProviderUseCaseProvider.get(), getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. Each call makes a separate
   * factory, unlike the consent factory's create(), which returns one shared instance.
   */
  public static PagoProvidersViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestProvidersBillsUseCase> requestProvidersBillsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderUseCase> getProviderUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendBillScanResultUseCase> sendBillScanResultUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteProviderUseCase> deleteProviderUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveLocationsFilterUseCase> saveLocationsFilterUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckHasCardsUseCase> checkHasCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PollMultipleLoginStatusesUseCase> pollMultipleLoginStatusesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RetryConnectToProviderUseCase> retryConnectToProviderUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCurrentSubscriptionAndBillPaymentLimitsUseCase> getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    // Passes the holders straight through, and no use case is obtained at this point.
    return new PagoProvidersViewModel_Factory(requestProvidersBillsUseCaseProvider, getProviderUseCaseProvider, sendBillScanResultUseCaseProvider, deleteProviderUseCaseProvider, saveLocationsFilterUseCaseProvider, checkHasCardsUseCaseProvider, pollMultipleLoginStatusesUseCaseProvider, retryConnectToProviderUseCaseProvider, getCurrentSubscriptionAndBillPaymentLimitsUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * All ten parameter types differ, so passing two use cases in swapped positions fails to compile
   * rather than miswiring the view model. This order must still match the view model constructor.
   */
  public static PagoProvidersViewModel newInstance(
      RequestProvidersBillsUseCase requestProvidersBillsUseCase,
      GetProviderUseCase getProviderUseCase,
      SendBillScanResultUseCase sendBillScanResultUseCase,
      DeleteProviderUseCase deleteProviderUseCase,
      SaveLocationsFilterUseCase saveLocationsFilterUseCase,
      CheckHasCardsUseCase checkHasCardsUseCase,
      PollMultipleLoginStatusesUseCase pollMultipleLoginStatusesUseCase,
      RetryConnectToProviderUseCase retryConnectToProviderUseCase,
      GetCurrentSubscriptionAndBillPaymentLimitsUseCase getCurrentSubscriptionAndBillPaymentLimitsUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    // Adding or removing a dependency means changing the view model constructor, this call, get(),
    // create(), the constructor and the field list together, keeping one order throughout.
    return new PagoProvidersViewModel(requestProvidersBillsUseCase, getProviderUseCase, sendBillScanResultUseCase, deleteProviderUseCase, saveLocationsFilterUseCase, checkHasCardsUseCase, pollMultipleLoginStatusesUseCase, retryConnectToProviderUseCase, getCurrentSubscriptionAndBillPaymentLimitsUseCase, checkForNetworkUseCase);
  }
}
