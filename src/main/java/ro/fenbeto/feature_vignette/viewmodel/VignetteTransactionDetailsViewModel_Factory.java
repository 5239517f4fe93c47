/*
 * Builds VignetteTransactionDetailsViewModel instances from five providers. get first constructs
 * the view model through newInstance with four of them, then sets the fifth through
 * ComposeViewModel_MembersInjector, so get never returns the view model without that member. The
 * constructor and create only store providers; none is asked for a value until get runs.
 * newInstance skips member injection, so code calling it directly must inject the network check
 * itself.
 */
package ro.fenbeto.feature_vignette.viewmodel;

import common.CheckForNetworkUseCase;
import common.CheckPaymentAvailabilityUseCase;
import common.DoPaymentVignetteUseCase;
import common.GetEnrolledCardsUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class VignetteTransactionDetailsViewModel_Factory implements breakIfDocTypeMissing<VignetteTransactionDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider;

  /**
   * Both this field and noInternetCheckUseCaseProvider supply a CheckForNetworkUseCase; this one
   * goes to the constructor, the other to member injection, and they are kept as separate
   * providers.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DoPaymentVignetteUseCase> doPaymentVignetteUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public VignetteTransactionDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DoPaymentVignetteUseCase> doPaymentVignetteUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getEnrolledCardsUseCaseProvider = getEnrolledCardsUseCaseProvider;
    this.checkPaymentAvailabilityUseCaseProvider = checkPaymentAvailabilityUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.doPaymentVignetteUseCaseProvider = doPaymentVignetteUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public VignetteTransactionDetailsViewModel get() {
    // The four constructor providers are queried left to right on every get, so each call yields a
    // new view model built from whatever those providers return.
    VignetteTransactionDetailsViewModel instance = newInstance(getEnrolledCardsUseCaseProvider.get(), checkPaymentAvailabilityUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), doPaymentVignetteUseCaseProvider.get());
    // Injection runs after construction, so the constructor cannot rely on this member already
    // being set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; the providers must be passed in the same order as the
   * fields.
   */
  public static VignetteTransactionDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DoPaymentVignetteUseCase> doPaymentVignetteUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new VignetteTransactionDetailsViewModel_Factory(getEnrolledCardsUseCaseProvider, checkPaymentAvailabilityUseCaseProvider, checkForNetworkUseCase1Provider, doPaymentVignetteUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only constructs the view model with the four use cases; it does not set the member that get
   * injects afterwards.
   */
  public static VignetteTransactionDetailsViewModel newInstance(
      GetEnrolledCardsUseCase getEnrolledCardsUseCase,
      CheckPaymentAvailabilityUseCase checkPaymentAvailabilityUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase1,
      DoPaymentVignetteUseCase doPaymentVignetteUseCase) {
    return new VignetteTransactionDetailsViewModel(getEnrolledCardsUseCase, checkPaymentAvailabilityUseCase, checkForNetworkUseCase1, doPaymentVignetteUseCase);
  }
}
