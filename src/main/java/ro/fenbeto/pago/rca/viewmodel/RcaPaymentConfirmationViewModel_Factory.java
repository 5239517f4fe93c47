/*
 * Builds RcaPaymentConfirmationViewModel objects for dependency injection. The class holds eight
 * providers. On each get(), seven of them are asked for a value in declaration order, and those
 * values reach the view model's constructor through newInstance. The eighth value is then handed
 * to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, which sets the inherited
 * member after construction. The create method is a static route to the same constructor, and
 * newInstance builds the view model straight from use cases without any providers or member
 * injection. All fields are final and set once, so one factory can serve many get() calls.
 */
package ro.fenbeto.pago.rca.viewmodel;

import shared.CheckForNetworkUseCase;
import common.CheckIsInstallmentsActiveUseCase;
import common.CheckPaymentAvailabilityUseCase;
import common.DoRcaPaymentUseCase;
import common.FetchInstallmentsPaymentUseCase;
import common.GetEnrolledCardsUseCase;
import common.PostRcaPaymentUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class RcaPaymentConfirmationViewModel_Factory implements breakIfDocTypeMissing<RcaPaymentConfirmationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<PostRcaPaymentUseCase> postRcaPaymentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<FetchInstallmentsPaymentUseCase> fetchInstallmentsPaymentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DoRcaPaymentUseCase> doRcaPaymentUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsInstallmentsActiveUseCase> checkIsInstallmentsActiveUseCaseProvider;

  /**
   * This has the same CheckForNetworkUseCase type as checkForNetworkUseCaseProvider but is a
   * separate provider. It feeds only the post-construction member injection in get(), never the
   * constructor, so the two values come from different providers.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get() runs, so building the
   * factory creates no use cases.
   */
  public RcaPaymentConfirmationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PostRcaPaymentUseCase> postRcaPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchInstallmentsPaymentUseCase> fetchInstallmentsPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DoRcaPaymentUseCase> doRcaPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsInstallmentsActiveUseCase> checkIsInstallmentsActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getEnrolledCardsUseCaseProvider = getEnrolledCardsUseCaseProvider;
    this.checkPaymentAvailabilityUseCaseProvider = checkPaymentAvailabilityUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.postRcaPaymentUseCaseProvider = postRcaPaymentUseCaseProvider;
    this.fetchInstallmentsPaymentUseCaseProvider = fetchInstallmentsPaymentUseCaseProvider;
    this.doRcaPaymentUseCaseProvider = doRcaPaymentUseCaseProvider;
    this.checkIsInstallmentsActiveUseCaseProvider = checkIsInstallmentsActiveUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public RcaPaymentConfirmationViewModel get() {
    // The seven values are fetched left to right, matching the constructor's parameter order. If
    // any provider fails, no instance is created.
    RcaPaymentConfirmationViewModel instance = newInstance(getEnrolledCardsUseCaseProvider.get(), checkPaymentAvailabilityUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), postRcaPaymentUseCaseProvider.get(), fetchInstallmentsPaymentUseCaseProvider.get(), doRcaPaymentUseCaseProvider.get(), checkIsInstallmentsActiveUseCaseProvider.get());
    // The member is set before the instance is returned, so no caller of get() receives a view
    // model whose no-internet check is still unset.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call; nothing is cached here.
   */
  public static RcaPaymentConfirmationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PostRcaPaymentUseCase> postRcaPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FetchInstallmentsPaymentUseCase> fetchInstallmentsPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DoRcaPaymentUseCase> doRcaPaymentUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsInstallmentsActiveUseCase> checkIsInstallmentsActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new RcaPaymentConfirmationViewModel_Factory(getEnrolledCardsUseCaseProvider, checkPaymentAvailabilityUseCaseProvider, checkForNetworkUseCaseProvider, postRcaPaymentUseCaseProvider, fetchInstallmentsPaymentUseCaseProvider, doRcaPaymentUseCaseProvider, checkIsInstallmentsActiveUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls only the constructor. Code that uses this directly must set the no-internet check
   * itself, for example through RcaPaymentConfirmationViewModel_MembersInjector, or that member
   * stays unset.
   */
  public static RcaPaymentConfirmationViewModel newInstance(
      GetEnrolledCardsUseCase getEnrolledCardsUseCase,
      CheckPaymentAvailabilityUseCase checkPaymentAvailabilityUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase, PostRcaPaymentUseCase postRcaPaymentUseCase,
      FetchInstallmentsPaymentUseCase fetchInstallmentsPaymentUseCase,
      DoRcaPaymentUseCase doRcaPaymentUseCase,
      CheckIsInstallmentsActiveUseCase checkIsInstallmentsActiveUseCase) {
    return new RcaPaymentConfirmationViewModel(getEnrolledCardsUseCase, checkPaymentAvailabilityUseCase, checkForNetworkUseCase, postRcaPaymentUseCase, fetchInstallmentsPaymentUseCase, doRcaPaymentUseCase, checkIsInstallmentsActiveUseCase);
  }
}
