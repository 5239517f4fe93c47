/*
 * Builds SelectOffersOnTheGoViewModel objects from four held sources of use cases:
 * UpdateHealthLoginStateUseCase, LoginFitbitUseCase, IsGooglePlayServicesAvailableUseCase and
 * RequestAccountAndOptionsUseCase. The constructor, or the static create, stores them in final
 * fields. Each get() asks each source once, in field order, and newInstance then passes the four
 * use cases to the view model constructor.
 */
package ro.fenbeto.offers.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.IsGooglePlayServicesAvailableUseCase;
import o.LoginFitbitUseCase;
import o.RequestAccountAndOptionsUseCase;
import o.UpdateHealthLoginStateUseCase;
import o.breakIfDocTypeMissing;

public final class SelectOffersOnTheGoViewModel_Factory implements breakIfDocTypeMissing<SelectOffersOnTheGoViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdateHealthLoginStateUseCase> updateHealthLoginStateUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoginFitbitUseCase> loginFitbitUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsGooglePlayServicesAvailableUseCase> isGooglePlayServicesAvailableUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestAccountAndOptionsUseCase> requestAccountAndOptionsUseCaseProvider;

  /**
   * No source is asked during construction, so building the factory builds no use case; that work
   * starts only when get() is called.
   */
  public SelectOffersOnTheGoViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateHealthLoginStateUseCase> updateHealthLoginStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoginFitbitUseCase> loginFitbitUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsGooglePlayServicesAvailableUseCase> isGooglePlayServicesAvailableUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestAccountAndOptionsUseCase> requestAccountAndOptionsUseCaseProvider) {
    this.updateHealthLoginStateUseCaseProvider = updateHealthLoginStateUseCaseProvider;
    this.loginFitbitUseCaseProvider = loginFitbitUseCaseProvider;
    this.isGooglePlayServicesAvailableUseCaseProvider = isGooglePlayServicesAvailableUseCaseProvider;
    this.requestAccountAndOptionsUseCaseProvider = requestAccountAndOptionsUseCaseProvider;
  }

  @Override
  public SelectOffersOnTheGoViewModel get() {
    // Java evaluates these four get() calls left to right, so the login-state source is asked
    // first. If one throws, no SelectOffersOnTheGoViewModel is made; each call that succeeds makes
    // a new one.
    return newInstance(updateHealthLoginStateUseCaseProvider.get(), loginFitbitUseCaseProvider.get(), isGooglePlayServicesAvailableUseCaseProvider.get(), requestAccountAndOptionsUseCaseProvider.get());
  }

  public static SelectOffersOnTheGoViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<UpdateHealthLoginStateUseCase> updateHealthLoginStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoginFitbitUseCase> loginFitbitUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsGooglePlayServicesAvailableUseCase> isGooglePlayServicesAvailableUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestAccountAndOptionsUseCase> requestAccountAndOptionsUseCaseProvider) {
    return new SelectOffersOnTheGoViewModel_Factory(updateHealthLoginStateUseCaseProvider, loginFitbitUseCaseProvider, isGooglePlayServicesAvailableUseCaseProvider, requestAccountAndOptionsUseCaseProvider);
  }

  /**
   * The four parameters have distinct types and must stay in the same order as the
   * SelectOffersOnTheGoViewModel constructor. A caller that already holds the use cases can use
   * this without any sources.
   */
  public static SelectOffersOnTheGoViewModel newInstance(
      UpdateHealthLoginStateUseCase updateHealthLoginStateUseCase,
      LoginFitbitUseCase loginFitbitUseCase,
      IsGooglePlayServicesAvailableUseCase isGooglePlayServicesAvailableUseCase,
      RequestAccountAndOptionsUseCase requestAccountAndOptionsUseCase) {
    return new SelectOffersOnTheGoViewModel(updateHealthLoginStateUseCase, loginFitbitUseCase, isGooglePlayServicesAvailableUseCase, requestAccountAndOptionsUseCase);
  }
}
