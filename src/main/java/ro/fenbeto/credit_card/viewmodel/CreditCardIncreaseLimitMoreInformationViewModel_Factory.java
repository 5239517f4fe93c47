/*
 * Builds CreditCardIncreaseLimitMoreInformationViewModel instances from three use cases: saving
 * personal data, checking the network and the GetWalletCnpUseCase. Each sits behind a
 * CapturePresenterstartDocumentVideoRecordingTimer6 wrapper that the constructor or create()
 * stores. get() reads the three in that order, and newInstance passes them to the view model
 * constructor.
 */
package ro.fenbeto.credit_card.viewmodel;

import common.CheckForNetworkUseCase;
import common.GetWalletCnpUseCase;
import domain.SaveCreditCardIncreaseLimitPersonalDataUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

/**
 * Factory для создания ViewModel
 */
public final class CreditCardIncreaseLimitMoreInformationViewModel_Factory implements breakIfDocTypeMissing<CreditCardIncreaseLimitMoreInformationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveCreditCardIncreaseLimitPersonalDataUseCase> saveCreditCardIncreaseLimitPersonalDataUseCaseProvider;

  /**
   * Holds common.CheckForNetworkUseCase, which is a different class from the
   * domain.CheckForNetworkUseCase injected by the GoodToKnow and Offer factories. Switching the
   * import would change which view model constructor newInstance must match.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletCnpUseCase> getWalletCnpUseCaseProvider;

  public CreditCardIncreaseLimitMoreInformationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveCreditCardIncreaseLimitPersonalDataUseCase> saveCreditCardIncreaseLimitPersonalDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletCnpUseCase> getWalletCnpUseCaseProvider) {
    this.saveCreditCardIncreaseLimitPersonalDataUseCaseProvider = saveCreditCardIncreaseLimitPersonalDataUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getWalletCnpUseCaseProvider = getWalletCnpUseCaseProvider;
  }

  @Override
  public CreditCardIncreaseLimitMoreInformationViewModel get() {
    // Each call reads all three wrappers left to right and returns a new view model. The
    // constructor stores the wrappers unchecked, so a null wrapper fails here with a
    // NullPointerException.
    return newInstance(saveCreditCardIncreaseLimitPersonalDataUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getWalletCnpUseCaseProvider.get());
  }

  public static CreditCardIncreaseLimitMoreInformationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveCreditCardIncreaseLimitPersonalDataUseCase> saveCreditCardIncreaseLimitPersonalDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletCnpUseCase> getWalletCnpUseCaseProvider) {
    return new CreditCardIncreaseLimitMoreInformationViewModel_Factory(saveCreditCardIncreaseLimitPersonalDataUseCaseProvider, checkForNetworkUseCaseProvider, getWalletCnpUseCaseProvider);
  }

  public static CreditCardIncreaseLimitMoreInformationViewModel newInstance(
      SaveCreditCardIncreaseLimitPersonalDataUseCase saveCreditCardIncreaseLimitPersonalDataUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase, GetWalletCnpUseCase getWalletCnpUseCase) {
    // The argument order is save-personal-data, network check, then GetWalletCnpUseCase, matching
    // the view model constructor.
    return new CreditCardIncreaseLimitMoreInformationViewModel(saveCreditCardIncreaseLimitPersonalDataUseCase, checkForNetworkUseCase, getWalletCnpUseCase);
  }
}
