/*
 * Builds GarnishmentPaymentsViewModel objects. get creates one through the no-argument constructor
 * in newInstance and then sets its NoInternetCheckUseCase through
 * ComposeViewModel_MembersInjector. That value comes from the provider given at construction and
 * is fetched anew on each get call. create is a static wrapper around the constructor.
 */
package ro.fenbeto.garnishments.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import shared.NoInternetCheckUseCase;

public final class GarnishmentPaymentsViewModel_Factory implements breakIfDocTypeMissing<GarnishmentPaymentsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public GarnishmentPaymentsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public GarnishmentPaymentsViewModel get() {
    // The constructor runs before the use case is injected, so the view model cannot rely on it
    // during construction.
    GarnishmentPaymentsViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static GarnishmentPaymentsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new GarnishmentPaymentsViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * Performs no injection; callers that use this directly instead of get receive a view model with
   * no use case set.
   */
  public static GarnishmentPaymentsViewModel newInstance() {
    return new GarnishmentPaymentsViewModel();
  }
}
