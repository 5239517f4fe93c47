/*
 * Builds CardDetailsViewModel instances from ten providers: nine supply constructor arguments and
 * the tenth supplies a NoInternetCheckUseCase that is set on the finished instance afterwards.
 * create wraps the providers in a factory without reading them. Each get call reads every provider
 * once, passes nine values to newInstance, then hands the tenth to
 * ComposeViewModel_MembersInjector before returning. newInstance is a plain constructor call that
 * works without any provider.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.GetCardInformationUseCase;
import common.CheckIfCardIs3DsEnrolledUseCase;
import common.RequestTrxAndSecureCardDetailsUseCase;
import common.RequestTrxForCardPinUseCase;
import common.Get3DSCardPinUseCase;
import common.GetCardDataUseCase;
import common.PanAndCvvUseCase;
import common.ShowCardPinUseCase;
import o.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CardDetailsViewModel_Factory implements breakIfDocTypeMissing<CardDetailsViewModel> {
  /**
   * Every provider field is final, set once in the constructor and read only inside get, where get
   * is called on it once for each view model built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardInformationUseCase> getCardInformationUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIfCardIs3DsEnrolledUseCase> checkIfCardIs3DsEnrolledUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestTrxAndSecureCardDetailsUseCase> requestTrxAndSecureCardDetailsUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestTrxForCardPinUseCase> requestTrxForCardPinUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<Get3DSCardPinUseCase> get3DSCardPinUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<PanAndCvvUseCase> panAndCvvUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ShowCardPinUseCase> showCardPinUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the providers and resolves nothing. A null provider is not rejected here; it fails
   * with a NullPointerException only when get reaches it.
   */
  public CardDetailsViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardInformationUseCase> getCardInformationUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIfCardIs3DsEnrolledUseCase> checkIfCardIs3DsEnrolledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestTrxAndSecureCardDetailsUseCase> requestTrxAndSecureCardDetailsUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestTrxForCardPinUseCase> requestTrxForCardPinUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<Get3DSCardPinUseCase> get3DSCardPinUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PanAndCvvUseCase> panAndCvvUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ShowCardPinUseCase> showCardPinUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCardInformationUseCase1Provider = getCardInformationUseCase1Provider;
    this.checkIfCardIs3DsEnrolledUseCaseProvider = checkIfCardIs3DsEnrolledUseCaseProvider;
    this.requestTrxAndSecureCardDetailsUseCase1Provider = requestTrxAndSecureCardDetailsUseCase1Provider;
    this.requestTrxForCardPinUseCaseProvider = requestTrxForCardPinUseCaseProvider;
    this.get3DSCardPinUseCaseProvider = get3DSCardPinUseCaseProvider;
    this.getCardDataUseCaseProvider = getCardDataUseCaseProvider;
    this.panAndCvvUseCase1Provider = panAndCvvUseCase1Provider;
    this.showCardPinUseCaseProvider = showCardPinUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CardDetailsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are read in constructor order,
    // from savedStateHandleProvider to showCardPinUseCaseProvider. The argument order must match
    // the CardDetailsViewModel constructor parameter order. noInternetCheckUseCaseProvider is not
    // read yet.
    CardDetailsViewModel instance = newInstance(savedStateHandleProvider.get(), getCardInformationUseCase1Provider.get(), checkIfCardIs3DsEnrolledUseCaseProvider.get(), requestTrxAndSecureCardDetailsUseCase1Provider.get(), requestTrxForCardPinUseCaseProvider.get(), get3DSCardPinUseCaseProvider.get(), getCardDataUseCaseProvider.get(), panAndCvvUseCase1Provider.get(), showCardPinUseCaseProvider.get());
    // The use case is set only after the constructor has returned, so it is in place on the
    // instance that get returns but not while newInstance runs.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor: it keeps the ten providers for
   * later get calls and reads none of them.
   */
  public static CardDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SavedStateHandle> savedStateHandleProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardInformationUseCase> getCardInformationUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIfCardIs3DsEnrolledUseCase> checkIfCardIs3DsEnrolledUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestTrxAndSecureCardDetailsUseCase> requestTrxAndSecureCardDetailsUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestTrxForCardPinUseCase> requestTrxForCardPinUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<Get3DSCardPinUseCase> get3DSCardPinUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PanAndCvvUseCase> panAndCvvUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ShowCardPinUseCase> showCardPinUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CardDetailsViewModel_Factory(savedStateHandleProvider, getCardInformationUseCase1Provider, checkIfCardIs3DsEnrolledUseCaseProvider, requestTrxAndSecureCardDetailsUseCase1Provider, requestTrxForCardPinUseCaseProvider, get3DSCardPinUseCaseProvider, getCardDataUseCaseProvider, panAndCvvUseCase1Provider, showCardPinUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes no NoInternetCheckUseCase, so an instance made here directly lacks that dependency until
   * it is injected, as get does on the next step.
   */
  public static CardDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCardInformationUseCase getCardInformationUseCase,
      CheckIfCardIs3DsEnrolledUseCase checkIfCardIs3DsEnrolledUseCase,
      RequestTrxAndSecureCardDetailsUseCase requestTrxAndSecureCardDetailsUseCase,
      RequestTrxForCardPinUseCase requestTrxForCardPinUseCase,
      Get3DSCardPinUseCase get3DSCardPinUseCase, GetCardDataUseCase getCardDataUseCase,
      PanAndCvvUseCase panAndCvvUseCase, ShowCardPinUseCase showCardPinUseCase) {
    return new CardDetailsViewModel(savedStateHandle, getCardInformationUseCase, checkIfCardIs3DsEnrolledUseCase, requestTrxAndSecureCardDetailsUseCase, requestTrxForCardPinUseCase, get3DSCardPinUseCase, getCardDataUseCase, panAndCvvUseCase, showCardPinUseCase);
  }
}
