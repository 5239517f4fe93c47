/*
 * Builds a DataUpdateSelectIDViewModel in two steps. The constructor receives only the
 * personal-data-options use case. The no-internet check use case is set on the finished object
 * afterwards through ComposeViewModel_MembersInjector. Both providers are stored by the
 * constructor, which create wraps, and they are read anew on every get.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.GetPersonalDataOptionsUseCase;
import common.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DataUpdateSelectIDViewModel_Factory implements breakIfDocTypeMissing<DataUpdateSelectIDViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPersonalDataOptionsUseCase> getPersonalDataOptionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public DataUpdateSelectIDViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPersonalDataOptionsUseCase> getPersonalDataOptionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPersonalDataOptionsUseCaseProvider = getPersonalDataOptionsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public DataUpdateSelectIDViewModel get() {
    // Constructor injection must run first, because member injection needs an existing instance.
    DataUpdateSelectIDViewModel instance = newInstance(getPersonalDataOptionsUseCaseProvider.get());
    // Without this step the object would lack its NoInternetCheckUseCase. newInstance alone does
    // not perform this step.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static DataUpdateSelectIDViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPersonalDataOptionsUseCase> getPersonalDataOptionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DataUpdateSelectIDViewModel_Factory(getPersonalDataOptionsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static DataUpdateSelectIDViewModel newInstance(
      GetPersonalDataOptionsUseCase getPersonalDataOptionsUseCase) {
    return new DataUpdateSelectIDViewModel(getPersonalDataOptionsUseCase);
  }
}
