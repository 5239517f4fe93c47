/*
 * Builds ProviderDetailsViewModel from seven use cases, each supplied by its own
 * CapturePresenterstartDocumentVideoRecordingTimer6 holder. The constructor and create() store the
 * holders without touching them. get() later asks every holder for one use case, left to right in
 * declaration order, and passes the results to newInstance, the one spot in this factory that
 * invokes the view model constructor. Each get() call thus returns a new view model, and the
 * factory itself holds nothing but the seven holders.
 */
package ro.fenbeto.feature_pago.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import common.DeleteProviderUseCase;
import o.GetConsumptionLocationsUseCase;
import common.GetProviderUseCase;
import o.GetUnpaidBillsUseCase;
import o.RefreshProvidersBillUseCase;
import o.UpdateProviderStatusUseCase;
import o.breakIfDocTypeMissing;

public final class ProviderDetailsViewModel_Factory implements breakIfDocTypeMissing<ProviderDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderUseCase> getProviderUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetConsumptionLocationsUseCase> getConsumptionLocationsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DeleteProviderUseCase> deleteProviderUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdateProviderStatusUseCase> updateProviderStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetUnpaidBillsUseCase> getUnpaidBillsUseCaseProvider;

  /**
   * Holds the CheckForNetworkUseCase from package shared, not the one from package common used by
   * PagoProvidersViewModel_Factory. Changing the import would change which type the view model
   * must accept.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RefreshProvidersBillUseCase> refreshProvidersBillUseCaseProvider;

  /**
   * Holders are assigned as given. A null holder is not rejected here and fails later in get()
   * with a NullPointerException.
   */
  public ProviderDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderUseCase> getProviderUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetConsumptionLocationsUseCase> getConsumptionLocationsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteProviderUseCase> deleteProviderUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateProviderStatusUseCase> updateProviderStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUnpaidBillsUseCase> getUnpaidBillsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RefreshProvidersBillUseCase> refreshProvidersBillUseCaseProvider) {
    this.getProviderUseCaseProvider = getProviderUseCaseProvider;
    this.getConsumptionLocationsUseCaseProvider = getConsumptionLocationsUseCaseProvider;
    this.deleteProviderUseCaseProvider = deleteProviderUseCaseProvider;
    this.updateProviderStatusUseCaseProvider = updateProviderStatusUseCaseProvider;
    this.getUnpaidBillsUseCaseProvider = getUnpaidBillsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.refreshProvidersBillUseCaseProvider = refreshProvidersBillUseCaseProvider;
  }

  @Override
  public ProviderDetailsViewModel get() {
    // Holders are queried in order from getProvider to refreshProvidersBill. For example, if the
    // fifth holder (getUnpaidBills) throws, four use cases have already been fetched and no view
    // model is returned.
    return newInstance(getProviderUseCaseProvider.get(), getConsumptionLocationsUseCaseProvider.get(), deleteProviderUseCaseProvider.get(), updateProviderStatusUseCaseProvider.get(), getUnpaidBillsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), refreshProvidersBillUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. Every call builds a distinct factory around the same
   * seven holders.
   */
  public static ProviderDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetProviderUseCase> getProviderUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetConsumptionLocationsUseCase> getConsumptionLocationsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteProviderUseCase> deleteProviderUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateProviderStatusUseCase> updateProviderStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUnpaidBillsUseCase> getUnpaidBillsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RefreshProvidersBillUseCase> refreshProvidersBillUseCaseProvider) {
    return new ProviderDetailsViewModel_Factory(getProviderUseCaseProvider, getConsumptionLocationsUseCaseProvider, deleteProviderUseCaseProvider, updateProviderStatusUseCaseProvider, getUnpaidBillsUseCaseProvider, checkForNetworkUseCaseProvider, refreshProvidersBillUseCaseProvider);
  }

  /**
   * All seven parameter types are distinct, so the compiler rejects a swapped argument order. The
   * order must also match the view model constructor.
   */
  public static ProviderDetailsViewModel newInstance(GetProviderUseCase getProviderUseCase,
      GetConsumptionLocationsUseCase getConsumptionLocationsUseCase,
      DeleteProviderUseCase deleteProviderUseCase,
      UpdateProviderStatusUseCase updateProviderStatusUseCase,
      GetUnpaidBillsUseCase getUnpaidBillsUseCase, CheckForNetworkUseCase checkForNetworkUseCase,
      RefreshProvidersBillUseCase refreshProvidersBillUseCase) {
    // A dependency added to the view model must be threaded through this call, get(), create(),
    // the constructor and a new field, in one consistent position.
    return new ProviderDetailsViewModel(getProviderUseCase, getConsumptionLocationsUseCase, deleteProviderUseCase, updateProviderStatusUseCase, getUnpaidBillsUseCase, checkForNetworkUseCase, refreshProvidersBillUseCase);
  }
}
