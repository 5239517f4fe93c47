/*
 * Builds FundCarouselViewModel instances on demand from three providers. get constructs the view
 * model through newInstance with the funds use case and the onboarding-state use case. It then
 * sets the NoInternetCheckUseCase through the ComposeViewModel injector and returns the instance.
 * The static create builds the factory and needs no instance. The static newInstance builds only
 * the bare view model and leaves the no-internet use case unset.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.GetAllFundsUseCase;
import shared.GetInvestmentsOnboardingStateUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundCarouselViewModel_Factory implements InstanceFactory<FundCarouselViewModel> {
  private final InstanceProvider<GetAllFundsUseCase> getAllFundsUseCaseProvider;

  private final InstanceProvider<GetInvestmentsOnboardingStateUseCase> getInvestmentsOnboardingStateUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FundCarouselViewModel_Factory(
          InstanceProvider<GetAllFundsUseCase> getAllFundsUseCaseProvider,
          InstanceProvider<GetInvestmentsOnboardingStateUseCase> getInvestmentsOnboardingStateUseCaseProvider,
          InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getAllFundsUseCaseProvider = getAllFundsUseCaseProvider;
    this.getInvestmentsOnboardingStateUseCaseProvider = getInvestmentsOnboardingStateUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FundCarouselViewModel get() {
    // The constructor dependencies are fetched first. Every call to this factory's get pulls fresh
    // values from all three providers.
    FundCarouselViewModel instance = newInstance(getAllFundsUseCaseProvider.get(), getInvestmentsOnboardingStateUseCaseProvider.get());
    // Member injection has to follow construction because it needs the instance. Skipping it would
    // leave the inherited no-internet check unset.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static FundCarouselViewModel_Factory create(
          InstanceProvider<GetAllFundsUseCase> getAllFundsUseCaseProvider,
          InstanceProvider<GetInvestmentsOnboardingStateUseCase> getInvestmentsOnboardingStateUseCaseProvider,
          InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FundCarouselViewModel_Factory(getAllFundsUseCaseProvider, getInvestmentsOnboardingStateUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This path only calls the constructor, so callers must inject NoInternetCheckUseCase
   * themselves, as get does.
   */
  public static FundCarouselViewModel newInstance(GetAllFundsUseCase getAllFundsUseCase,
                                                  GetInvestmentsOnboardingStateUseCase getInvestmentsOnboardingStateUseCase) {
    return new FundCarouselViewModel(getAllFundsUseCase, getInvestmentsOnboardingStateUseCase);
  }
}
