/*
 * Builds TransactionHistoryDetailsViewModel in two phases from eleven stored sources. get() first
 * reads ten of them, the SavedStateHandle and nine use cases, and passes them to newInstance,
 * which calls the constructor. It then reads the eleventh source, NoInternetCheckUseCase, and
 * hands it to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase together with the
 * finished instance. That value therefore reaches the view model only after its constructor has
 * run. The constructor and create only store the sources. Calling newInstance alone skips the
 * injection step.
 */
package ro.fenbeto.p2p.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import shared.CheckAddNonBtCardLimitComposeUseCase;
import shared.CheckIsReissueCardActiveUseCase;
import app.GetAccountsClassFeesUseCase;
import shared.GetCallCenterDataUseCase;
import shared.GetCardActionsUseCase;
import common.GetCardDataUseCase;
import core.GetChatbotSessionUseCase;
import common.GetEnrolledAccountsListUseCase;
import shared.HasAtLeastOneNonBtCardUseCase;
import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * The type argument given to breakIfDocTypeMissing fixes the return type of the overridden get()
 * to TransactionHistoryDetailsViewModel.
 */
public final class TransactionHistoryDetailsViewModel_Factory implements breakIfDocTypeMissing<TransactionHistoryDetailsViewModel> {
  /**
   * The SavedStateHandle arrives through the same kind of source as the use cases, so it is read
   * once per get() call, just like them.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsReissueCardActiveUseCase> checkIsReissueCardActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckAddNonBtCardLimitComposeUseCase> checkAddNonBtCardLimitComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCallCenterDataUseCase> getCallCenterDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<HasAtLeastOneNonBtCardUseCase> hasAtLeastOneNonBtCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsClassFeesUseCase> getAccountsClassFeesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardActionsUseCase> getCardActionsUseCaseProvider;

  /**
   * This is the only field not passed to the view model constructor. get() reads it last, for the
   * injection step that follows construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * The parameters differ only in the type argument of
   * CapturePresenterstartDocumentVideoRecordingTimer6, so the compiler rejects any swapped pair.
   * Each one is stored unchanged, with no null checks.
   */
  public TransactionHistoryDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsReissueCardActiveUseCase> checkIsReissueCardActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckAddNonBtCardLimitComposeUseCase> checkAddNonBtCardLimitComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCallCenterDataUseCase> getCallCenterDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<HasAtLeastOneNonBtCardUseCase> hasAtLeastOneNonBtCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsClassFeesUseCase> getAccountsClassFeesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardActionsUseCase> getCardActionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkIsReissueCardActiveUseCaseProvider = checkIsReissueCardActiveUseCaseProvider;
    this.checkAddNonBtCardLimitComposeUseCaseProvider = checkAddNonBtCardLimitComposeUseCaseProvider;
    this.getCardDataUseCaseProvider = getCardDataUseCaseProvider;
    this.getCallCenterDataUseCaseProvider = getCallCenterDataUseCaseProvider;
    this.getChatbotSessionUseCaseComposeProvider = getChatbotSessionUseCaseComposeProvider;
    this.hasAtLeastOneNonBtCardUseCaseProvider = hasAtLeastOneNonBtCardUseCaseProvider;
    this.getEnrolledAccountsListUseCaseProvider = getEnrolledAccountsListUseCaseProvider;
    this.getAccountsClassFeesUseCaseProvider = getAccountsClassFeesUseCaseProvider;
    this.getCardActionsUseCaseProvider = getCardActionsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * The ten constructor values are fetched left to right before the view model exists. The
   * no-internet source is consulted only afterwards, so the order in which sources are read
   * follows the argument list and then the injection step.
   */
  @Override
  public TransactionHistoryDetailsViewModel get() {
    TransactionHistoryDetailsViewModel instance = newInstance(savedStateHandleProvider.get(), checkIsReissueCardActiveUseCaseProvider.get(), checkAddNonBtCardLimitComposeUseCaseProvider.get(), getCardDataUseCaseProvider.get(), getCallCenterDataUseCaseProvider.get(), getChatbotSessionUseCaseComposeProvider.get(), hasAtLeastOneNonBtCardUseCaseProvider.get(), getEnrolledAccountsListUseCaseProvider.get(), getAccountsClassFeesUseCaseProvider.get(), getCardActionsUseCaseProvider.get());
    // This call needs the already built instance, so it can only follow newInstance. It sets the
    // NoInternetCheckUseCase on that instance rather than passing it through the constructor.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that forwards all eleven sources in the same order
   * without checking them. A null source fails only when get() reads it.
   */
  public static TransactionHistoryDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsReissueCardActiveUseCase> checkIsReissueCardActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckAddNonBtCardLimitComposeUseCase> checkAddNonBtCardLimitComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCallCenterDataUseCase> getCallCenterDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetChatbotSessionUseCase> getChatbotSessionUseCaseComposeProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<HasAtLeastOneNonBtCardUseCase> hasAtLeastOneNonBtCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAccountsClassFeesUseCase> getAccountsClassFeesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardActionsUseCase> getCardActionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransactionHistoryDetailsViewModel_Factory(savedStateHandleProvider, checkIsReissueCardActiveUseCaseProvider, checkAddNonBtCardLimitComposeUseCaseProvider, getCardDataUseCaseProvider, getCallCenterDataUseCaseProvider, getChatbotSessionUseCaseComposeProvider, hasAtLeastOneNonBtCardUseCaseProvider, getEnrolledAccountsListUseCaseProvider, getAccountsClassFeesUseCaseProvider, getCardActionsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes ten arguments, not eleven. NoInternetCheckUseCase is not among them, so an instance
   * built only through this method has never had it injected. Arguments reach the view model
   * constructor in parameter order.
   */
  public static TransactionHistoryDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      CheckIsReissueCardActiveUseCase checkIsReissueCardActiveUseCase,
      CheckAddNonBtCardLimitComposeUseCase checkAddNonBtCardLimitComposeUseCase,
      GetCardDataUseCase getCardDataUseCase, GetCallCenterDataUseCase getCallCenterDataUseCase,
      GetChatbotSessionUseCase getChatbotSessionUseCaseCompose,
      HasAtLeastOneNonBtCardUseCase hasAtLeastOneNonBtCardUseCase,
      GetEnrolledAccountsListUseCase getEnrolledAccountsListUseCase,
      GetAccountsClassFeesUseCase getAccountsClassFeesUseCase,
      GetCardActionsUseCase getCardActionsUseCase) {
    return new TransactionHistoryDetailsViewModel(savedStateHandle, checkIsReissueCardActiveUseCase, checkAddNonBtCardLimitComposeUseCase, getCardDataUseCase, getCallCenterDataUseCase, getChatbotSessionUseCaseCompose, hasAtLeastOneNonBtCardUseCase, getEnrolledAccountsListUseCase, getAccountsClassFeesUseCase, getCardActionsUseCase);
  }
}
