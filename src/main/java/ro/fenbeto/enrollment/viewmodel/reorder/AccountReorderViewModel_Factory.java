/*
 * Builds AccountReorderViewModel instances for dependency injection from five providers kept since
 * construction. get() pulls one value from each provider and passes four of them to the view model
 * constructor through newInstance. It then hands the no-internet check use case to the new
 * instance through ComposeViewModel_MembersInjector. create and newInstance are static shortcuts,
 * one to the constructor and one for building without providers.
 */
package ro.fenbeto.enrollment.viewmodel.reorder;

import common.GetEnrolledAccountsListUseCase;
import common.CheckForNetworkUseCase;
import shared.NoInternetCheckUseCase;
import common.SaveAccountsPositionUseCase;
import common.HasGarnishmentsUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountReorderViewModel_Factory implements breakIfDocTypeMissing<AccountReorderViewModel> {
  /**
   * Providers are stored, not their values, so every get() call asks each provider again.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveAccountsPositionUseCase> saveAccountsPositionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<HasGarnishmentsUseCase> hasGarnishmentsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public AccountReorderViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveAccountsPositionUseCase> saveAccountsPositionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<HasGarnishmentsUseCase> hasGarnishmentsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getEnrolledAccountsListUseCaseProvider = getEnrolledAccountsListUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.saveAccountsPositionUseCaseProvider = saveAccountsPositionUseCaseProvider;
    this.hasGarnishmentsUseCaseProvider = hasGarnishmentsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountReorderViewModel get() {
    // Four providers are read in constructor order. The fifth is read only after the view model
    // exists, because its value is set on the instance rather than passed to the constructor.
    AccountReorderViewModel instance = newInstance(getEnrolledAccountsListUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), saveAccountsPositionUseCaseProvider.get(), hasGarnishmentsUseCaseProvider.get());
    // Without this step the instance would lack its no-internet check use case, since newInstance
    // never receives it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor, taking the same five providers in the same order.
   */
  public static AccountReorderViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetEnrolledAccountsListUseCase> getEnrolledAccountsListUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveAccountsPositionUseCase> saveAccountsPositionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<HasGarnishmentsUseCase> hasGarnishmentsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountReorderViewModel_Factory(getEnrolledAccountsListUseCaseProvider, checkForNetworkUseCaseProvider, saveAccountsPositionUseCaseProvider, hasGarnishmentsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds from the four constructor dependencies only, and each call creates a new view model. A
   * caller using it directly must also inject the no-internet check use case, as get() does.
   */
  public static AccountReorderViewModel newInstance(
      GetEnrolledAccountsListUseCase getEnrolledAccountsListUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      SaveAccountsPositionUseCase saveAccountsPositionUseCase,
      HasGarnishmentsUseCase hasGarnishmentsUseCase) {
    return new AccountReorderViewModel(getEnrolledAccountsListUseCase, checkForNetworkUseCase, saveAccountsPositionUseCase, hasGarnishmentsUseCase);
  }
}
