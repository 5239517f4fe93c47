/*
 * Builds GarnishmentDetailsViewModel instances for the dependency container, holding one provider
 * for the details use case and one for the no-internet check. Each get() call takes a value from
 * both providers. The use case goes in through the constructor via newInstance, and the
 * no-internet check is set afterwards through ComposeViewModel_MembersInjector, so construction
 * must come first.
 */
package ro.fenbeto.garnishments.viewmodel;

import common.GetGarnishmentDetailsUseCase;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class GarnishmentDetailsViewModel_Factory implements ValueFactory<GarnishmentDetailsViewModel> {
  private final InstanceProvider<GetGarnishmentDetailsUseCase> getGarnishmentDetailsUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public GarnishmentDetailsViewModel_Factory(
      InstanceProvider<GetGarnishmentDetailsUseCase> getGarnishmentDetailsUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getGarnishmentDetailsUseCaseProvider = getGarnishmentDetailsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public GarnishmentDetailsViewModel get() {
    // newInstance is static, so code that already holds a use case can build the view model
    // without this factory's providers.
    GarnishmentDetailsViewModel instance = newInstance(getGarnishmentDetailsUseCaseProvider.get());
    // This injection runs only after construction because the check is set as a member, not a
    // constructor argument.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static GarnishmentDetailsViewModel_Factory create(
      InstanceProvider<GetGarnishmentDetailsUseCase> getGarnishmentDetailsUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new GarnishmentDetailsViewModel_Factory(getGarnishmentDetailsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static GarnishmentDetailsViewModel newInstance(GetGarnishmentDetailsUseCase getGarnishmentDetailsUseCase) {
    return new GarnishmentDetailsViewModel(getGarnishmentDetailsUseCase);
  }
}
