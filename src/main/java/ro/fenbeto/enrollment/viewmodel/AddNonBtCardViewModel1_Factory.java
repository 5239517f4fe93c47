/*
 * Builds AddNonBtCardViewModel1 from five providers. Four use cases go into the constructor
 * through newInstance, and NoInternetCheckUseCase is set afterwards through
 * ComposeViewModel_MembersInjector, the same path AddAccountViewModel_MembersInjector uses. create
 * only wraps the providers, and nothing is built until get is called.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckIfCardWasSuccessfullyAddedUseCase;
import o.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;
import shared.RetrieveAddNonBtCardUrlUseCase;
import o.GetPaymentCardByCardInstanceUuidUseCase;
import shared.CreateMatrixHceUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AddNonBtCardViewModel1_Factory implements breakIfDocTypeMissing<AddNonBtCardViewModel1> {
  /**
   * The providers are stored unread; get pulls from them on each call, so constructing the factory
   * builds no dependencies.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RetrieveAddNonBtCardUrlUseCase> retrieveAddNonBtCardUrlUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIfCardWasSuccessfullyAddedUseCase> checkIfCardWasSuccessfullyAddedUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CreateMatrixHceUseCase> createMatrixHceUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentCardByCardInstanceUuidUseCase> getPaymentCardByCardInstanceUuidUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AddNonBtCardViewModel1_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetrieveAddNonBtCardUrlUseCase> retrieveAddNonBtCardUrlUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIfCardWasSuccessfullyAddedUseCase> checkIfCardWasSuccessfullyAddedUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CreateMatrixHceUseCase> createMatrixHceUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentCardByCardInstanceUuidUseCase> getPaymentCardByCardInstanceUuidUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.retrieveAddNonBtCardUrlUseCase1Provider = retrieveAddNonBtCardUrlUseCase1Provider;
    this.checkIfCardWasSuccessfullyAddedUseCase1Provider = checkIfCardWasSuccessfullyAddedUseCase1Provider;
    this.createMatrixHceUseCase1Provider = createMatrixHceUseCase1Provider;
    this.getPaymentCardByCardInstanceUuidUseCaseProvider = getPaymentCardByCardInstanceUuidUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AddNonBtCardViewModel1 get() {
    // Each get call makes a new AddNonBtCardViewModel1 through newInstance and queries every
    // provider again; the constructor arguments follow newInstance's parameter order, so swapping
    // providers would feed the wrong use case.
    AddNonBtCardViewModel1 instance = newInstance(retrieveAddNonBtCardUrlUseCase1Provider.get(), checkIfCardWasSuccessfullyAddedUseCase1Provider.get(), createMatrixHceUseCase1Provider.get(), getPaymentCardByCardInstanceUuidUseCaseProvider.get());
    // The member injection needs a finished instance, so it must follow construction; skipping it
    // leaves the view model without its NoInternetCheckUseCase.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * A static entry point matching the constructor's five providers in the same order.
   */
  public static AddNonBtCardViewModel1_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<RetrieveAddNonBtCardUrlUseCase> retrieveAddNonBtCardUrlUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIfCardWasSuccessfullyAddedUseCase> checkIfCardWasSuccessfullyAddedUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CreateMatrixHceUseCase> createMatrixHceUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentCardByCardInstanceUuidUseCase> getPaymentCardByCardInstanceUuidUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AddNonBtCardViewModel1_Factory(retrieveAddNonBtCardUrlUseCase1Provider, checkIfCardWasSuccessfullyAddedUseCase1Provider, createMatrixHceUseCase1Provider, getPaymentCardByCardInstanceUuidUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the four constructor dependencies; NoInternetCheckUseCase is left out because get
   * injects it separately after this returns.
   */
  public static AddNonBtCardViewModel1 newInstance(
      RetrieveAddNonBtCardUrlUseCase retrieveAddNonBtCardUrlUseCase16,
      CheckIfCardWasSuccessfullyAddedUseCase checkIfCardWasSuccessfullyAddedUseCase16,
      CreateMatrixHceUseCase createMatrixHceUseCase16,
      GetPaymentCardByCardInstanceUuidUseCase getPaymentCardByCardInstanceUuidUseCase16) {
    return new AddNonBtCardViewModel1(retrieveAddNonBtCardUrlUseCase16, checkIfCardWasSuccessfullyAddedUseCase16, createMatrixHceUseCase16, getPaymentCardByCardInstanceUuidUseCase16);
  }
}
