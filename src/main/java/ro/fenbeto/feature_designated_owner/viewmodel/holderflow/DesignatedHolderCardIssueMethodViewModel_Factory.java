/*
 * Builds DesignatedHolderCardIssueMethodViewModel from five providers held as fields. get()
 * resolves four of them, in argument order, for the constructor via newInstance. It then resolves
 * the fifth and injects it as a member through ComposeViewModel_MembersInjector, so construction
 * always comes before injection. create() wraps a fresh factory around the same five providers.
 * newInstance alone skips the member step.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import common.CardDeliveryCostUseCase;
import common.GetMatrixHceCardUseCase;
import common.NetworkCheckUseCase;
import shared.SendTncAndDeliveryMethodUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedHolderCardIssueMethodViewModel_Factory implements breakIfDocTypeMissing<DesignatedHolderCardIssueMethodViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CardDeliveryCostUseCase> getCardDeliveryCostForDesignatedHoldersUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendTncAndDeliveryMethodUseCase> sendTncAndDeliveryMethodUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  /**
   * Two fields share the NetworkCheckUseCase type; one feeds the constructor and the other member
   * injection, and each is asked separately, so whether they return the same object depends on the
   * bindings behind them.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedHolderCardIssueMethodViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CardDeliveryCostUseCase> getCardDeliveryCostForDesignatedHoldersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendTncAndDeliveryMethodUseCase> sendTncAndDeliveryMethodUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getCardDeliveryCostForDesignatedHoldersUseCaseProvider = getCardDeliveryCostForDesignatedHoldersUseCaseProvider;
    this.sendTncAndDeliveryMethodUseCaseProvider = sendTncAndDeliveryMethodUseCaseProvider;
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public DesignatedHolderCardIssueMethodViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order listed; a
    // failure in one stops the later ones from being resolved.
    DesignatedHolderCardIssueMethodViewModel instance = newInstance(getCardDeliveryCostForDesignatedHoldersUseCaseProvider.get(), sendTncAndDeliveryMethodUseCaseProvider.get(), getMatrixHceCardUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // Injection runs after construction, so the constructor cannot see noInternetCheckUseCase.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static DesignatedHolderCardIssueMethodViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CardDeliveryCostUseCase> getCardDeliveryCostForDesignatedHoldersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendTncAndDeliveryMethodUseCase> sendTncAndDeliveryMethodUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedHolderCardIssueMethodViewModel_Factory(getCardDeliveryCostForDesignatedHoldersUseCaseProvider, sendTncAndDeliveryMethodUseCaseProvider, getMatrixHceCardUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only constructs the view model; callers using this directly must inject noInternetCheckUseCase
   * themselves, as get() does.
   */
  public static DesignatedHolderCardIssueMethodViewModel newInstance(
      CardDeliveryCostUseCase getCardDeliveryCostForDesignatedHoldersUseCase,
      SendTncAndDeliveryMethodUseCase sendTncAndDeliveryMethodUseCase,
      GetMatrixHceCardUseCase getMatrixHceCardUseCase,
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new DesignatedHolderCardIssueMethodViewModel(getCardDeliveryCostForDesignatedHoldersUseCase, sendTncAndDeliveryMethodUseCase, getMatrixHceCardUseCase, checkForNetworkUseCase);
  }
}
