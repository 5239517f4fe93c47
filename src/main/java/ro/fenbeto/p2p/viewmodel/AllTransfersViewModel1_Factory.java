/*
 * Builds AllTransfersViewModel1 in two stages: newInstance constructs it from eight use cases, and
 * get then injects a NoInternetCheckUseCase through ComposeViewModel_MembersInjector, the same
 * injection AddNewContactViewModel_MembersInjector performs. The constructor and create store nine
 * providers, and none of them is read until get. newInstance alone performs no injection, so a
 * view model built through it receives no NoInternetCheckUseCase from this factory.
 */
package ro.fenbeto.p2p.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.GetEnrolledAccountByCurrencyUseCase;
import common.GetEnrolledCardsUseCase;
import o.GetP2PDialogStateUseCase;
import shared.GetProfileForMirrorAccountsUseCase;
import shared.LoadTransactionsUseCase;
import o.NoInternetCheckUseCase;
import o.SaveP2PDialogStateUseCase;
import o.SetP2pPendingActionUseCase;
import o.StoreTransactionPhoneNumbersUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AllTransfersViewModel1_Factory implements breakIfDocTypeMissing<AllTransfersViewModel1> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoadTransactionsUseCase> loadTransactionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<StoreTransactionPhoneNumbersUseCase> storeTransactionPhoneNumbersUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetP2PDialogStateUseCase> getP2PDialogStateUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveP2PDialogStateUseCase> saveP2PDialogStateUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountByCurrencyUseCase> getEnrolledAccountByCurrencyUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetProfileForMirrorAccountsUseCase> getProfileForMirrorAccountsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetP2pPendingActionUseCase> setP2pPendingActionUseCaseProvider;

  /**
   * This provider is kept apart from the other eight because its value is injected after
   * construction rather than passed to the constructor.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Each parameter has a distinct type argument, so swapping two of them fails to compile; the
   * order must still match create, which forwards its arguments positionally.
   */
  public AllTransfersViewModel1_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadTransactionsUseCase> loadTransactionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<StoreTransactionPhoneNumbersUseCase> storeTransactionPhoneNumbersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetP2PDialogStateUseCase> getP2PDialogStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveP2PDialogStateUseCase> saveP2PDialogStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountByCurrencyUseCase> getEnrolledAccountByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProfileForMirrorAccountsUseCase> getProfileForMirrorAccountsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetP2pPendingActionUseCase> setP2pPendingActionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.loadTransactionsUseCaseProvider = loadTransactionsUseCaseProvider;
    this.storeTransactionPhoneNumbersUseCaseProvider = storeTransactionPhoneNumbersUseCaseProvider;
    this.getP2PDialogStateUseCaseProvider = getP2PDialogStateUseCaseProvider;
    this.saveP2PDialogStateUseCaseProvider = saveP2PDialogStateUseCaseProvider;
    this.getEnrolledCardsUseCaseProvider = getEnrolledCardsUseCaseProvider;
    this.getEnrolledAccountByCurrencyUseCaseProvider = getEnrolledAccountByCurrencyUseCaseProvider;
    this.getProfileForMirrorAccountsUseCaseProvider = getProfileForMirrorAccountsUseCaseProvider;
    this.setP2pPendingActionUseCaseProvider = setP2pPendingActionUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AllTransfersViewModel1 get() {
    // Providers are read in constructor-parameter order, and each call of get produces a fresh
    // view model whose use cases are whatever the providers return at that moment.
    AllTransfersViewModel1 instance = newInstance(loadTransactionsUseCaseProvider.get(), storeTransactionPhoneNumbersUseCaseProvider.get(), getP2PDialogStateUseCaseProvider.get(), saveP2PDialogStateUseCaseProvider.get(), getEnrolledCardsUseCaseProvider.get(), getEnrolledAccountByCurrencyUseCaseProvider.get(), getProfileForMirrorAccountsUseCaseProvider.get(), setP2pPendingActionUseCaseProvider.get());
    // Injection runs after the constructor returns, so nothing the constructor executes can see
    // the NoInternetCheckUseCase set here.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Forwards all nine providers unchanged to the constructor and keeps no shared instance, unlike
   * the KeyModule factory.
   */
  public static AllTransfersViewModel1_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadTransactionsUseCase> loadTransactionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<StoreTransactionPhoneNumbersUseCase> storeTransactionPhoneNumbersUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetP2PDialogStateUseCase> getP2PDialogStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveP2PDialogStateUseCase> saveP2PDialogStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountByCurrencyUseCase> getEnrolledAccountByCurrencyUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProfileForMirrorAccountsUseCase> getProfileForMirrorAccountsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetP2pPendingActionUseCase> setP2pPendingActionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AllTransfersViewModel1_Factory(loadTransactionsUseCaseProvider, storeTransactionPhoneNumbersUseCaseProvider, getP2PDialogStateUseCaseProvider, saveP2PDialogStateUseCaseProvider, getEnrolledCardsUseCaseProvider, getEnrolledAccountByCurrencyUseCaseProvider, getProfileForMirrorAccountsUseCaseProvider, setP2pPendingActionUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the eight constructor use cases; a caller that needs the NoInternetCheckUseCase
   * must inject it separately, as get does.
   */
  public static AllTransfersViewModel1 newInstance(LoadTransactionsUseCase loadTransactionsUseCase,
      StoreTransactionPhoneNumbersUseCase storeTransactionPhoneNumbersUseCase,
      GetP2PDialogStateUseCase getP2PDialogStateUseCase, SaveP2PDialogStateUseCase saveP2PDialogStateUseCase,
      GetEnrolledCardsUseCase getEnrolledCardsUseCase,
      GetEnrolledAccountByCurrencyUseCase getEnrolledAccountByCurrencyUseCase,
      GetProfileForMirrorAccountsUseCase getProfileForMirrorAccountsUseCase,
      SetP2pPendingActionUseCase setP2pPendingActionUseCase) {
    return new AllTransfersViewModel1(loadTransactionsUseCase, storeTransactionPhoneNumbersUseCase, getP2PDialogStateUseCase, saveP2PDialogStateUseCase, getEnrolledCardsUseCase, getEnrolledAccountByCurrencyUseCase, getProfileForMirrorAccountsUseCase, setP2pPendingActionUseCase);
  }
}
