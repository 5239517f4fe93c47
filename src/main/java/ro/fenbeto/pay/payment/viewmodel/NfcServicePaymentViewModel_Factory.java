/*
 * Builds NfcServicePaymentViewModel instances from two providers, one for DbDataSource and one for
 * FastPrefsDataSource. get() asks both providers and passes their results to newInstance, create
 * wraps a pair of providers into a new factory, and newInstance lets a caller construct the view
 * model directly from data sources it already holds.
 */
package ro.fenbeto.pay.payment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.DbDataSource;
import domain.FastPrefsDataSource;
import o.breakIfDocTypeMissing;

public final class NfcServicePaymentViewModel_Factory implements breakIfDocTypeMissing<NfcServicePaymentViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<DbDataSource> dbDataSourceProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<FastPrefsDataSource> fastPrefsDataSourceProvider;

  public NfcServicePaymentViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<DbDataSource> dbDataSourceProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FastPrefsDataSource> fastPrefsDataSourceProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.fastPrefsDataSourceProvider = fastPrefsDataSourceProvider;
  }

  @Override
  public NfcServicePaymentViewModel get() {
    // Both providers are asked each time, in this order, so the data sources are obtained lazily
    // and a new view model is built per call.
    return newInstance(dbDataSourceProvider.get(), fastPrefsDataSourceProvider.get());
  }

  public static NfcServicePaymentViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<DbDataSource> dbDataSourceProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FastPrefsDataSource> fastPrefsDataSourceProvider) {
    return new NfcServicePaymentViewModel_Factory(dbDataSourceProvider, fastPrefsDataSourceProvider);
  }

  public static NfcServicePaymentViewModel newInstance(DbDataSource dbDataSource,
      FastPrefsDataSource fastPrefsDataSource) {
    return new NfcServicePaymentViewModel(dbDataSource, fastPrefsDataSource);
  }
}
