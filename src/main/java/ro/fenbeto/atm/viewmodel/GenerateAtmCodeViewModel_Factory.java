/*
 * Builds GenerateAtmCodeViewModel objects from seven use cases, from
 * GetCardsForCashWithdrawalUseCase through GetCallCenterPhoneNumberUseCase. The constructor or
 * create() keeps one source per use case in a final field. get() draws one value from each source
 * and passes all seven to newInstance(), the only place this factory calls the view model
 * constructor. The fields, parameters and arguments all list the seven in the same order. Each
 * type differs, so a misplaced argument fails to compile instead of wiring the wrong use case.
 */
package ro.fenbeto.atm.viewmodel;

import domain.GenerateCashWithdrawalCodeUseCase;
import domain.GetCallCenterPhoneNumberUseCase;
import cards.GetCardBalanceUseCase;
import domain.GetCardsForCashWithdrawalUseCase;
import domain.GetPhoneNumberForRegisteredWalletUseCase;
import domain.GetStepperModelUseCase;
import domain.CheckBalanceUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class GenerateAtmCodeViewModel_Factory implements breakIfDocTypeMissing<GenerateAtmCodeViewModel> {
  /**
   * First in every list, so asking its source is the first call get() makes, before any other
   * dependency is requested.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardsForCashWithdrawalUseCase> getCardsForCashWithdrawalUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetStepperModelUseCase> getStepperModelUseCaseProvider;

  /**
   * GetCardBalanceUseCase comes from the cards package, while CheckBalanceUseCase in the next
   * field comes from domain. They are different types, so the compiler stops them being swapped.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardBalanceUseCase> getCardBalanceUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckBalanceUseCase> checkBalanceUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GenerateCashWithdrawalCodeUseCase> generateCashWithdrawalCodeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPhoneNumberForRegisteredWalletUseCase> getPhoneNumberForRegisteredWalletUseCaseProvider;

  /**
   * DisplayAtmCodeViewModel_Factory also takes this type. Whether the two view models share one
   * instance depends only on what the sources passed in return.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCallCenterPhoneNumberUseCase> getCallCenterPhoneNumberUseCaseProvider;

  public GenerateAtmCodeViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardsForCashWithdrawalUseCase> getCardsForCashWithdrawalUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetStepperModelUseCase> getStepperModelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardBalanceUseCase> getCardBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckBalanceUseCase> checkBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GenerateCashWithdrawalCodeUseCase> generateCashWithdrawalCodeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPhoneNumberForRegisteredWalletUseCase> getPhoneNumberForRegisteredWalletUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCallCenterPhoneNumberUseCase> getCallCenterPhoneNumberUseCaseProvider) {
    // Stores each source as given, with no null check. A null source fails with a
    // NullPointerException only when get() reaches it.
    this.getCardsForCashWithdrawalUseCaseProvider = getCardsForCashWithdrawalUseCaseProvider;
    this.getStepperModelUseCaseProvider = getStepperModelUseCaseProvider;
    this.getCardBalanceUseCaseProvider = getCardBalanceUseCaseProvider;
    this.checkBalanceUseCaseProvider = checkBalanceUseCaseProvider;
    this.generateCashWithdrawalCodeUseCaseProvider = generateCashWithdrawalCodeUseCaseProvider;
    this.getPhoneNumberForRegisteredWalletUseCaseProvider = getPhoneNumberForRegisteredWalletUseCaseProvider;
    this.getCallCenterPhoneNumberUseCaseProvider = getCallCenterPhoneNumberUseCaseProvider;
  }

  @Override
  public GenerateAtmCodeViewModel get() {
    // Java evaluates these seven get() calls left to right. If the fifth source
    // (GenerateCashWithdrawalCodeUseCase) throws, four values have already been drawn, the last
    // two sources are never asked and no view model is built.
    return newInstance(getCardsForCashWithdrawalUseCaseProvider.get(), getStepperModelUseCaseProvider.get(), getCardBalanceUseCaseProvider.get(), checkBalanceUseCaseProvider.get(), generateCashWithdrawalCodeUseCaseProvider.get(), getPhoneNumberForRegisteredWalletUseCaseProvider.get(), getCallCenterPhoneNumberUseCaseProvider.get());
  }

  public static GenerateAtmCodeViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardsForCashWithdrawalUseCase> getCardsForCashWithdrawalUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetStepperModelUseCase> getStepperModelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardBalanceUseCase> getCardBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckBalanceUseCase> checkBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GenerateCashWithdrawalCodeUseCase> generateCashWithdrawalCodeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPhoneNumberForRegisteredWalletUseCase> getPhoneNumberForRegisteredWalletUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCallCenterPhoneNumberUseCase> getCallCenterPhoneNumberUseCaseProvider) {
    // Gives the same result as calling the constructor. Each call makes a separate factory and
    // none is cached.
    return new GenerateAtmCodeViewModel_Factory(getCardsForCashWithdrawalUseCaseProvider, getStepperModelUseCaseProvider, getCardBalanceUseCaseProvider, checkBalanceUseCaseProvider, generateCashWithdrawalCodeUseCaseProvider, getPhoneNumberForRegisteredWalletUseCaseProvider, getCallCenterPhoneNumberUseCaseProvider);
  }

  public static GenerateAtmCodeViewModel newInstance(
      GetCardsForCashWithdrawalUseCase getCardsForCashWithdrawalUseCase,
      GetStepperModelUseCase getStepperModelUseCase, GetCardBalanceUseCase getCardBalanceUseCase,
      CheckBalanceUseCase checkBalanceUseCase,
      GenerateCashWithdrawalCodeUseCase generateCashWithdrawalCodeUseCase,
      GetPhoneNumberForRegisteredWalletUseCase getPhoneNumberForRegisteredWalletUseCase,
      GetCallCenterPhoneNumberUseCase getCallCenterPhoneNumberUseCase) {
    // Passes the arguments through unchanged and unchecked, so a null use case reaches the view
    // model constructor as null.
    return new GenerateAtmCodeViewModel(getCardsForCashWithdrawalUseCase, getStepperModelUseCase, getCardBalanceUseCase, checkBalanceUseCase, generateCashWithdrawalCodeUseCase, getPhoneNumberForRegisteredWalletUseCase, getCallCenterPhoneNumberUseCase);
  }
}
