/*
 * Builds a PensionDetailsViewModel from five providers. Four use cases go to the constructor
 * through newInstance, and the fifth, NoInternetCheckUseCase, is injected afterwards through
 * ComposeViewModel_MembersInjector. The providers are stored at construction and queried only
 * inside get, so each call receives whatever they return at that moment.
 */
package ro.fenbeto.pensions.viewmodel;

import domain.CheckIsPensionPhaseTwoActiveUseCase;
import shared.GetAccountsByCurrencyUseCase;
import domain.GetPensionFundsDetailsUseCase;
import domain.InstanceProvider;
import shared.NoInternetCheckUseCase;
import shared.UpdatePensionContributionUseCase;
import domain.ValueFactory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionDetailsViewModel_Factory implements ValueFactory<PensionDetailsViewModel> {
  private final InstanceProvider<GetPensionFundsDetailsUseCase> getPensionFundsDetailsProvider;

  private final InstanceProvider<UpdatePensionContributionUseCase> updatePensionContributionUseCaseProvider;

  private final InstanceProvider<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider;

  private final InstanceProvider<CheckIsPensionPhaseTwoActiveUseCase> checkIsPensionPhaseTwoActiveProvider;

  /**
   * Kept apart from the constructor arguments because it is set by member injection after the view
   * model exists.
   */
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionDetailsViewModel_Factory(
      InstanceProvider<GetPensionFundsDetailsUseCase> getPensionFundsDetailsProvider,
      InstanceProvider<UpdatePensionContributionUseCase> updatePensionContributionUseCaseProvider,
      InstanceProvider<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      InstanceProvider<CheckIsPensionPhaseTwoActiveUseCase> checkIsPensionPhaseTwoActiveProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPensionFundsDetailsProvider = getPensionFundsDetailsProvider;
    this.updatePensionContributionUseCaseProvider = updatePensionContributionUseCaseProvider;
    this.getAccountsByCurrencyUseCaseProvider = getAccountsByCurrencyUseCaseProvider;
    this.checkIsPensionPhaseTwoActiveProvider = checkIsPensionPhaseTwoActiveProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionDetailsViewModel get() {
    // The four constructor providers are queried in the listed order before any injection happens.
    PensionDetailsViewModel instance = newInstance(getPensionFundsDetailsProvider.get(), updatePensionContributionUseCaseProvider.get(), getAccountsByCurrencyUseCaseProvider.get(), checkIsPensionPhaseTwoActiveProvider.get());
    // Must come after construction. A view model built only through newInstance has no
    // NoInternetCheckUseCase set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that takes the same arguments in the same order.
   */
  public static PensionDetailsViewModel_Factory create(
      InstanceProvider<GetPensionFundsDetailsUseCase> getPensionFundsDetailsProvider,
      InstanceProvider<UpdatePensionContributionUseCase> updatePensionContributionUseCaseProvider,
      InstanceProvider<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      InstanceProvider<CheckIsPensionPhaseTwoActiveUseCase> checkIsPensionPhaseTwoActiveProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionDetailsViewModel_Factory(getPensionFundsDetailsProvider, updatePensionContributionUseCaseProvider, getAccountsByCurrencyUseCaseProvider, checkIsPensionPhaseTwoActiveProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs the view model without member injection, so callers using it directly must inject
   * the NoInternetCheckUseCase themselves.
   */
  public static PensionDetailsViewModel newInstance(GetPensionFundsDetailsUseCase getPensionFundsDetailsUseCase,
      UpdatePensionContributionUseCase updatePensionContributionUseCase, GetAccountsByCurrencyUseCase getAccountsByCurrencyUseCase,
      CheckIsPensionPhaseTwoActiveUseCase checkIsPensionPhaseTwoActiveUseCase) {
    return new PensionDetailsViewModel(getPensionFundsDetailsUseCase, updatePensionContributionUseCase, getAccountsByCurrencyUseCase, checkIsPensionPhaseTwoActiveUseCase);
  }
}
