/*
 * Builds TransferDetailsChildViewModel instances from four providers stored when the factory is
 * constructed. get() fetches the transfer-details, cards-data and selected-themes use cases and
 * builds the view model through newInstance. It then sets the no-internet-check use case through
 * ComposeViewModel_MembersInjector before returning the instance. create is a static alias for the
 * constructor.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.GetCardsDataUseCase;
import common.GetSelectedThemesFromDBUseCase;
import common.GetTransferDetailsUseCase;
import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferDetailsChildViewModel_Factory implements breakIfDocTypeMissing<TransferDetailsChildViewModel> {
  /**
   * Providers are stored without being queried; nothing is fetched until get() runs.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTransferDetailsUseCase> getTransferDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardsDataUseCase> getCardsDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSelectedThemesFromDBUseCase> getSelectedThemesFromDBUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransferDetailsChildViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTransferDetailsUseCase> getTransferDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardsDataUseCase> getCardsDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSelectedThemesFromDBUseCase> getSelectedThemesFromDBUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getTransferDetailsUseCaseProvider = getTransferDetailsUseCaseProvider;
    this.getCardsDataUseCaseProvider = getCardsDataUseCaseProvider;
    this.getSelectedThemesFromDBUseCaseProvider = getSelectedThemesFromDBUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransferDetailsChildViewModel get() {
    // Arguments follow the child view model's constructor order: transfer details, cards data,
    // then selected themes.
    TransferDetailsChildViewModel instance = newInstance(getTransferDetailsUseCaseProvider.get(), getCardsDataUseCaseProvider.get(), getSelectedThemesFromDBUseCaseProvider.get());
    // Runs after construction, so the constructor cannot use the no-internet-check use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the same four providers in the same order as the constructor.
   */
  public static TransferDetailsChildViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTransferDetailsUseCase> getTransferDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardsDataUseCase> getCardsDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSelectedThemesFromDBUseCase> getSelectedThemesFromDBUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransferDetailsChildViewModel_Factory(getTransferDetailsUseCaseProvider, getCardsDataUseCaseProvider, getSelectedThemesFromDBUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructor-only creation: a caller that uses this directly must inject the no-internet-check
   * use case itself.
   */
  public static TransferDetailsChildViewModel newInstance(
      GetTransferDetailsUseCase getTransferDetailsUseCase,
      GetCardsDataUseCase getCardsDataUseCase,
      GetSelectedThemesFromDBUseCase getSelectedThemesFromDBUseCase) {
    return new TransferDetailsChildViewModel(getTransferDetailsUseCase, getCardsDataUseCase, getSelectedThemesFromDBUseCase);
  }
}
