/*
 * Creates PagoLocationSettingsViewModel instances from five use case providers covering location
 * change, location settings requests, local name and icon updates, location filter inserts and
 * provider lookup. The constructor and create only store the providers; get resolves each one and
 * passes the results to newInstance, which calls the view model constructor with the same five
 * values in the same order.
 */
package ro.fenbeto.feature_pago.viewmodel;

import shared.BindingFactory;
import common.ChangeLocationUseCase;
import shared.DependencyProvider;
import common.GetProviderUseCase;
import shared.InsertLocationFilterUseCase;
import shared.RequestLocationSettingsUseCase;
import shared.UpdateLocalNameAndIconUseCase;

public final class PagoLocationSettingsViewModel_Factory implements BindingFactory<PagoLocationSettingsViewModel> {
  private final DependencyProvider<ChangeLocationUseCase> changeLocationUseCaseProvider;

  private final DependencyProvider<RequestLocationSettingsUseCase> requestLocationSettingsUseCaseProvider;

  private final DependencyProvider<UpdateLocalNameAndIconUseCase> updateLocalNameAndIconUseCaseProvider;

  private final DependencyProvider<InsertLocationFilterUseCase> insertLocationFilterUseCaseProvider;

  private final DependencyProvider<GetProviderUseCase> getProviderUseCaseProvider;

  /**
   * Parameters map one to one onto the five final fields; nothing is resolved yet, so a provider
   * that fails only fails later, when get is called.
   */
  public PagoLocationSettingsViewModel_Factory(
      DependencyProvider<ChangeLocationUseCase> changeLocationUseCaseProvider,
      DependencyProvider<RequestLocationSettingsUseCase> requestLocationSettingsUseCaseProvider,
      DependencyProvider<UpdateLocalNameAndIconUseCase> updateLocalNameAndIconUseCaseProvider,
      DependencyProvider<InsertLocationFilterUseCase> insertLocationFilterUseCaseProvider,
      DependencyProvider<GetProviderUseCase> getProviderUseCaseProvider) {
    this.changeLocationUseCaseProvider = changeLocationUseCaseProvider;
    this.requestLocationSettingsUseCaseProvider = requestLocationSettingsUseCaseProvider;
    this.updateLocalNameAndIconUseCaseProvider = updateLocalNameAndIconUseCaseProvider;
    this.insertLocationFilterUseCaseProvider = insertLocationFilterUseCaseProvider;
    this.getProviderUseCaseProvider = getProviderUseCaseProvider;
  }

  @Override
  public PagoLocationSettingsViewModel get() {
    // Resolves all five providers on every call, left to right, and builds a new view model; if
    // any provider throws, no view model is created and the providers after it are not queried.
    return newInstance(changeLocationUseCaseProvider.get(), requestLocationSettingsUseCaseProvider.get(), updateLocalNameAndIconUseCaseProvider.get(), insertLocationFilterUseCaseProvider.get(), getProviderUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on each call rather than a
   * shared instance.
   */
  public static PagoLocationSettingsViewModel_Factory create(
      DependencyProvider<ChangeLocationUseCase> changeLocationUseCaseProvider,
      DependencyProvider<RequestLocationSettingsUseCase> requestLocationSettingsUseCaseProvider,
      DependencyProvider<UpdateLocalNameAndIconUseCase> updateLocalNameAndIconUseCaseProvider,
      DependencyProvider<InsertLocationFilterUseCase> insertLocationFilterUseCaseProvider,
      DependencyProvider<GetProviderUseCase> getProviderUseCaseProvider) {
    return new PagoLocationSettingsViewModel_Factory(changeLocationUseCaseProvider, requestLocationSettingsUseCaseProvider, updateLocalNameAndIconUseCaseProvider, insertLocationFilterUseCaseProvider, getProviderUseCaseProvider);
  }

  /**
   * Takes resolved use cases, so it can build the view model without any provider.
   */
  public static PagoLocationSettingsViewModel newInstance(
      ChangeLocationUseCase changeLocationUseCase, RequestLocationSettingsUseCase requestLocationSettingsUseCase,
      UpdateLocalNameAndIconUseCase updateLocalNameAndIconUseCase,
      InsertLocationFilterUseCase insertLocationFilterUseCase, GetProviderUseCase getProviderUseCase) {
    return new PagoLocationSettingsViewModel(changeLocationUseCase, requestLocationSettingsUseCase, updateLocalNameAndIconUseCase, insertLocationFilterUseCase, getProviderUseCase);
  }
}
