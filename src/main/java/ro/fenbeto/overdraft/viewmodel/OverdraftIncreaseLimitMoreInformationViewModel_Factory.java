/*
 * Builds OverdraftIncreaseLimitMoreInformationViewModel objects from three stored holders: saving
 * personal data, the network check and the wallet CNP lookup. The constructor and create() keep
 * the holders without touching them, and get() takes one value from each and forwards them to
 * newInstance(). newInstance() alone calls the view model constructor.
 */
package ro.fenbeto.overdraft.viewmodel;

import domain.CheckForNetworkUseCase;
import common.GetWalletCnpUseCase;
import domain.SaveOverdraftIncreaseLimitPersonalDataUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class OverdraftIncreaseLimitMoreInformationViewModel_Factory implements breakIfDocTypeMissing<OverdraftIncreaseLimitMoreInformationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveOverdraftIncreaseLimitPersonalDataUseCase> saveOverdraftIncreaseLimitPersonalDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletCnpUseCase> getWalletCnpUseCaseProvider;

  public OverdraftIncreaseLimitMoreInformationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveOverdraftIncreaseLimitPersonalDataUseCase> saveOverdraftIncreaseLimitPersonalDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletCnpUseCase> getWalletCnpUseCaseProvider) {
    this.saveOverdraftIncreaseLimitPersonalDataUseCaseProvider = saveOverdraftIncreaseLimitPersonalDataUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getWalletCnpUseCaseProvider = getWalletCnpUseCaseProvider;
  }

  @Override
  public OverdraftIncreaseLimitMoreInformationViewModel get() {
    // Holders are queried left to right (personal-data saver, network check, then CNP lookup), and
    // each call yields a new view model.
    return newInstance(saveOverdraftIncreaseLimitPersonalDataUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getWalletCnpUseCaseProvider.get());
  }

  public static OverdraftIncreaseLimitMoreInformationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveOverdraftIncreaseLimitPersonalDataUseCase> saveOverdraftIncreaseLimitPersonalDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletCnpUseCase> getWalletCnpUseCaseProvider) {
    return new OverdraftIncreaseLimitMoreInformationViewModel_Factory(saveOverdraftIncreaseLimitPersonalDataUseCaseProvider, checkForNetworkUseCaseProvider, getWalletCnpUseCaseProvider);
  }

  /**
   * Parameters come in the order personal-data saver, network check, CNP lookup, which is the same
   * order the constructor and create() take their holders.
   */
  public static OverdraftIncreaseLimitMoreInformationViewModel newInstance(
      SaveOverdraftIncreaseLimitPersonalDataUseCase saveOverdraftIncreaseLimitPersonalDataUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase, GetWalletCnpUseCase getWalletCnpUseCase) {
    return new OverdraftIncreaseLimitMoreInformationViewModel(saveOverdraftIncreaseLimitPersonalDataUseCase, checkForNetworkUseCase, getWalletCnpUseCase);
  }
}
