/*
 * Builds OverdraftMoreInformationViewModel from three use-case sources: save-personal-data,
 * check-for-network and get-wallet-CNP. The constructor and create store the sources. get() asks
 * each one, in that order, and passes the results to newInstance, which calls the view model
 * constructor in the same order.
 */
package ro.fenbeto.overdraft.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.GetWalletCnpUseCase;
import o.breakIfDocTypeMissing;
import domain.SaveOverdraftPersonalDataUseCase;
import domain.CheckForNetworkUseCase;

public final class OverdraftMoreInformationViewModel_Factory implements breakIfDocTypeMissing<OverdraftMoreInformationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveOverdraftPersonalDataUseCase> saveOverdraftPersonalDataUseCaseProvider;

  /**
   * This CheckForNetworkUseCase comes from the domain package, while the personal-data factories
   * take the one from the shared package; since Java generic types are invariant, a source
   * declared for one cannot be passed where the other is expected.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletCnpUseCase> getWalletCnpUseCaseProvider;

  public OverdraftMoreInformationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveOverdraftPersonalDataUseCase> saveOverdraftPersonalDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletCnpUseCase> getWalletCnpUseCaseProvider) {
    this.saveOverdraftPersonalDataUseCaseProvider = saveOverdraftPersonalDataUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getWalletCnpUseCaseProvider = getWalletCnpUseCaseProvider;
  }

  @Override
  public OverdraftMoreInformationViewModel get() {
    // The three sources are asked left to right, and each call creates a fresh view model; an
    // exception from any source stops creation before the constructor runs.
    return newInstance(saveOverdraftPersonalDataUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getWalletCnpUseCaseProvider.get());
  }

  public static OverdraftMoreInformationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveOverdraftPersonalDataUseCase> saveOverdraftPersonalDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletCnpUseCase> getWalletCnpUseCaseProvider) {
    return new OverdraftMoreInformationViewModel_Factory(saveOverdraftPersonalDataUseCaseProvider, checkForNetworkUseCaseProvider, getWalletCnpUseCaseProvider);
  }

  public static OverdraftMoreInformationViewModel newInstance(
      SaveOverdraftPersonalDataUseCase saveOverdraftPersonalDataUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase, GetWalletCnpUseCase getWalletCnpUseCase) {
    return new OverdraftMoreInformationViewModel(saveOverdraftPersonalDataUseCase, checkForNetworkUseCase, getWalletCnpUseCase);
  }
}
