/*
 * Supplies CreditCardMoreInformationViewModel instances wired with three use cases, for saving
 * credit card personal data, checking the network and reading the wallet CNP. The constructor or
 * create captures the three holders, which are resolved only inside get. The results then go
 * through newInstance, so the view model is built in one place whichever entry point is used.
 */
package ro.fenbeto.credit_card.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import common.GetWalletCnpUseCase;
import o.SaveCreditCardPersonalDataUseCase;
import o.breakIfDocTypeMissing;

public final class CreditCardMoreInformationViewModel_Factory
    implements breakIfDocTypeMissing<CreditCardMoreInformationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveCreditCardPersonalDataUseCase> saveCreditCardPersonalDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletCnpUseCase> getWalletCnpUseCaseProvider;

  /**
   * Only stores the three holders; none of them is called until get, and a null holder surfaces at
   * that point as a NullPointerException.
   */
  public CreditCardMoreInformationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveCreditCardPersonalDataUseCase> saveCreditCardPersonalDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletCnpUseCase> getWalletCnpUseCaseProvider) {
    this.saveCreditCardPersonalDataUseCaseProvider = saveCreditCardPersonalDataUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getWalletCnpUseCaseProvider = getWalletCnpUseCaseProvider;
  }

  @Override
  public CreditCardMoreInformationViewModel get() {
    // Resolves the holders in the order save, network check, CNP, which matches the parameter
    // order of newInstance, and each call yields a fresh view model.
    return newInstance(saveCreditCardPersonalDataUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getWalletCnpUseCaseProvider.get());
  }

  public static CreditCardMoreInformationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveCreditCardPersonalDataUseCase> saveCreditCardPersonalDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetWalletCnpUseCase> getWalletCnpUseCaseProvider) {
    return new CreditCardMoreInformationViewModel_Factory(saveCreditCardPersonalDataUseCaseProvider, checkForNetworkUseCaseProvider, getWalletCnpUseCaseProvider);
  }

  /**
   * Lets a caller build the view model without any holders when the three use cases are already
   * available.
   */
  public static CreditCardMoreInformationViewModel newInstance(
      SaveCreditCardPersonalDataUseCase saveCreditCardPersonalDataUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase, GetWalletCnpUseCase getWalletCnpUseCase) {
    return new CreditCardMoreInformationViewModel(saveCreditCardPersonalDataUseCase, checkForNetworkUseCase, getWalletCnpUseCase);
  }
}
