/*
 * Builds BillPaymentDetailsViewModel objects from five providers:
 * RequestBillPaymentDetailsUseCase, GetProviderIconUseCase, CheckForNetworkUseCase,
 * GetEmailAddressUseCase and SendPaymentDetailsByEmailUseCase. The factory keeps the providers.
 * Each get() pulls one value from every provider and passes the five to newInstance, which calls
 * the view model constructor in the same order. The only state is the set of final provider
 * fields, fixed at construction.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.SendPaymentDetailsByEmailUseCase;
import o.breakIfDocTypeMissing;
import domain.GetEmailAddressUseCase;
import domain.CheckForNetworkUseCase;
import domain.GetProviderIconUseCase;
import domain.RequestBillPaymentDetailsUseCase;

public final class BillPaymentDetailsViewModel_Factory implements breakIfDocTypeMissing<BillPaymentDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestBillPaymentDetailsUseCase> requestBillPaymentDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderIconUseCase> getProviderIconUseCaseProvider;

  /**
   * This CheckForNetworkUseCase is imported from the domain package, while the onboarding and
   * multiple-bills factories here use the shared one. The imports decide which type this provider
   * must supply.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEmailAddressUseCase> getEmailAddressUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendPaymentDetailsByEmailUseCase> sendPaymentDetailsByEmailUseCaseProvider;

  public BillPaymentDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestBillPaymentDetailsUseCase> requestBillPaymentDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderIconUseCase> getProviderIconUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEmailAddressUseCase> getEmailAddressUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendPaymentDetailsByEmailUseCase> sendPaymentDetailsByEmailUseCaseProvider) {
    // The fields are assigned in parameter order. The constructor stores the providers without
    // calling them, so no use case is requested until get() runs.
    this.requestBillPaymentDetailsUseCaseProvider = requestBillPaymentDetailsUseCaseProvider;
    this.getProviderIconUseCaseProvider = getProviderIconUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getEmailAddressUseCaseProvider = getEmailAddressUseCaseProvider;
    this.sendPaymentDetailsByEmailUseCaseProvider = sendPaymentDetailsByEmailUseCaseProvider;
  }

  @Override
  public BillPaymentDetailsViewModel get() {
    // The order is request details, provider icon, network check, email address, then send by
    // email, matching newInstance. Changing one position means changing both this call and
    // newInstance.
    return newInstance(requestBillPaymentDetailsUseCaseProvider.get(), getProviderIconUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getEmailAddressUseCaseProvider.get(), sendPaymentDetailsByEmailUseCaseProvider.get());
  }

  /**
   * This static entry point is equivalent to the public constructor. It returns a new factory each
   * time, unlike the shared-instance create() of the dependency-free factories above.
   */
  public static BillPaymentDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestBillPaymentDetailsUseCase> requestBillPaymentDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderIconUseCase> getProviderIconUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEmailAddressUseCase> getEmailAddressUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendPaymentDetailsByEmailUseCase> sendPaymentDetailsByEmailUseCaseProvider) {
    return new BillPaymentDetailsViewModel_Factory(requestBillPaymentDetailsUseCaseProvider, getProviderIconUseCaseProvider, checkForNetworkUseCaseProvider, getEmailAddressUseCaseProvider, sendPaymentDetailsByEmailUseCaseProvider);
  }

  /**
   * Lets callers that already have the use cases skip the providers entirely. The arguments pass
   * through unchanged to the constructor.
   */
  public static BillPaymentDetailsViewModel newInstance(
      RequestBillPaymentDetailsUseCase requestBillPaymentDetailsUseCase,
      GetProviderIconUseCase getProviderIconUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase, GetEmailAddressUseCase getEmailAddressUseCase,
      SendPaymentDetailsByEmailUseCase sendPaymentDetailsByEmailUseCase) {
    return new BillPaymentDetailsViewModel(requestBillPaymentDetailsUseCase, getProviderIconUseCase, checkForNetworkUseCase, getEmailAddressUseCase, sendPaymentDetailsByEmailUseCase);
  }
}
