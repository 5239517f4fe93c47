/*
 * Creates UpdateContactDataViewModel instances for the injector from a single ContactDataUseCase
 * provider. create() and the constructor only store the provider. Each get() reads it once and
 * passes the value to newInstance(), which calls the view model constructor, so every get() yields
 * a new view model.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import common.ContactDataUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateContactDataViewModel_Factory implements Factory<UpdateContactDataViewModel> {
  private final Provider<ContactDataUseCase> fetchContactDataUseCaseProvider;

  public UpdateContactDataViewModel_Factory(
      Provider<ContactDataUseCase> fetchContactDataUseCaseProvider) {
    this.fetchContactDataUseCaseProvider = fetchContactDataUseCaseProvider;
  }

  @Override
  public UpdateContactDataViewModel get() {
    return newInstance(fetchContactDataUseCaseProvider.get());
  }

  public static UpdateContactDataViewModel_Factory create(
      Provider<ContactDataUseCase> fetchContactDataUseCaseProvider) {
    return new UpdateContactDataViewModel_Factory(fetchContactDataUseCaseProvider);
  }

  public static UpdateContactDataViewModel newInstance(
      ContactDataUseCase fetchContactDataUseCase) {
    return new UpdateContactDataViewModel(fetchContactDataUseCase);
  }
}
