/*
 * Builds OverdraftIncreaseLimitOfferViewModel objects from six stored holders: the network check,
 * fetching the current offer, fetching a new offer, sending an offer, looking up the contract URL,
 * and GetMatrixHceCardUseCase. The constructor and create() only store the holders. get() draws
 * one value from each, always in the same order, and passes all six to newInstance(), the only
 * place here that calls the view model constructor. Because the six parameter lists must line up
 * position by position, adding or removing a dependency means editing the fields, constructor,
 * create(), get() and newInstance() together.
 */
package ro.fenbeto.overdraft.viewmodel;

import common.CheckForNetworkUseCase;
import common.GetMatrixHceCardUseCase;
import common.GetOverdraftIncreaseLimitContractUrlUseCase;
import common.GetOverdraftIncreaseLimitNewOfferUseCase;
import common.GetOverdraftIncreaseLimitOfferUseCase;
import common.SendOverdraftIncreaseLimitOfferUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class OverdraftIncreaseLimitOfferViewModel_Factory implements breakIfDocTypeMissing<OverdraftIncreaseLimitOfferViewModel> {
  /**
   * Each field holds a holder rather than a use case, and no use case is requested from it until
   * get() is called.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitOfferUseCase> getOverdraftIncreaseLimitOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitNewOfferUseCase> getOverdraftIncreaseLimitNewOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendOverdraftIncreaseLimitOfferUseCase> sendOverdraftIncreaseLimitOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitContractUrlUseCase> getOverdraftIncreaseLimitContractUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  /**
   * The six holders are stored in the order given, with no null checks, so a null only shows up as
   * a NullPointerException when get() reaches it.
   */
  public OverdraftIncreaseLimitOfferViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitOfferUseCase> getOverdraftIncreaseLimitOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitNewOfferUseCase> getOverdraftIncreaseLimitNewOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOverdraftIncreaseLimitOfferUseCase> sendOverdraftIncreaseLimitOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitContractUrlUseCase> getOverdraftIncreaseLimitContractUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getOverdraftIncreaseLimitOfferUseCaseProvider = getOverdraftIncreaseLimitOfferUseCaseProvider;
    this.getOverdraftIncreaseLimitNewOfferUseCaseProvider = getOverdraftIncreaseLimitNewOfferUseCaseProvider;
    this.sendOverdraftIncreaseLimitOfferUseCaseProvider = sendOverdraftIncreaseLimitOfferUseCaseProvider;
    this.getOverdraftIncreaseLimitContractUrlUseCaseProvider = getOverdraftIncreaseLimitContractUrlUseCaseProvider;
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
  }

  @Override
  public OverdraftIncreaseLimitOfferViewModel get() {
    // Java evaluates these six get() calls left to right, so the network-check holder is asked
    // first and the GetMatrixHceCardUseCase holder last. If one throws, the holders after it are
    // not asked and no view model is built.
    return newInstance(checkForNetworkUseCaseProvider.get(), getOverdraftIncreaseLimitOfferUseCaseProvider.get(), getOverdraftIncreaseLimitNewOfferUseCaseProvider.get(), sendOverdraftIncreaseLimitOfferUseCaseProvider.get(), getOverdraftIncreaseLimitContractUrlUseCaseProvider.get(), getMatrixHceCardUseCaseProvider.get());
  }

  /**
   * create() is a static shortcut for the constructor that takes the holders in the same order,
   * and each call returns a new factory, unlike the identification factory's shared instance.
   */
  public static OverdraftIncreaseLimitOfferViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitOfferUseCase> getOverdraftIncreaseLimitOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitNewOfferUseCase> getOverdraftIncreaseLimitNewOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendOverdraftIncreaseLimitOfferUseCase> sendOverdraftIncreaseLimitOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitContractUrlUseCase> getOverdraftIncreaseLimitContractUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider) {
    return new OverdraftIncreaseLimitOfferViewModel_Factory(checkForNetworkUseCaseProvider, getOverdraftIncreaseLimitOfferUseCaseProvider, getOverdraftIncreaseLimitNewOfferUseCaseProvider, sendOverdraftIncreaseLimitOfferUseCaseProvider, getOverdraftIncreaseLimitContractUrlUseCaseProvider, getMatrixHceCardUseCaseProvider);
  }

  /**
   * newInstance() needs no holders, so code that already has all six use cases can build the view
   * model directly; the argument order here is what the view model constructor expects.
   */
  public static OverdraftIncreaseLimitOfferViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetOverdraftIncreaseLimitOfferUseCase getOverdraftIncreaseLimitOfferUseCase,
      GetOverdraftIncreaseLimitNewOfferUseCase getOverdraftIncreaseLimitNewOfferUseCase,
      SendOverdraftIncreaseLimitOfferUseCase sendOverdraftIncreaseLimitOfferUseCase,
      GetOverdraftIncreaseLimitContractUrlUseCase getOverdraftIncreaseLimitContractUrlUseCase,
      GetMatrixHceCardUseCase getMatrixHceCardUseCase) {
    return new OverdraftIncreaseLimitOfferViewModel(checkForNetworkUseCase, getOverdraftIncreaseLimitOfferUseCase, getOverdraftIncreaseLimitNewOfferUseCase, sendOverdraftIncreaseLimitOfferUseCase, getOverdraftIncreaseLimitContractUrlUseCase, getMatrixHceCardUseCase);
  }
}
