/*
 * Creates PensionClaimViewModel instances from four providers. Three use cases (contributions,
 * strings and claim) go to the constructor in that fixed order. The no-internet check use case is
 * injected afterwards through ComposeViewModel_MembersInjector. The static create wraps the
 * providers without fetching any values, and newInstance builds the view model straight from ready
 * use cases.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.GetPensionContributionsUseCase;
import shared.GetPensionStringsUseCase;
import shared.InstanceFactory;
import shared.NoInternetCheckUseCase;
import shared.PensionClaimUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionClaimViewModel_Factory implements InstanceFactory<PensionClaimViewModel> {
  private final ValueProvider<GetPensionContributionsUseCase> getPensionContributionsUseCaseProvider;

  private final ValueProvider<GetPensionStringsUseCase> getPensionStringsUseCaseProvider;

  private final ValueProvider<PensionClaimUseCase> pensionClaimUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionClaimViewModel_Factory(
      ValueProvider<GetPensionContributionsUseCase> getPensionContributionsUseCaseProvider,
      ValueProvider<GetPensionStringsUseCase> getPensionStringsUseCaseProvider,
      ValueProvider<PensionClaimUseCase> pensionClaimUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPensionContributionsUseCaseProvider = getPensionContributionsUseCaseProvider;
    this.getPensionStringsUseCaseProvider = getPensionStringsUseCaseProvider;
    this.pensionClaimUseCaseProvider = pensionClaimUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionClaimViewModel get() {
    // The arguments must follow the constructor's parameter order: contributions, strings, claim.
    // Swapping two of them would not compile, since each has a different type. Each get() fetches
    // from all four providers again.
    PensionClaimViewModel instance = newInstance(getPensionContributionsUseCaseProvider.get(), getPensionStringsUseCaseProvider.get(), pensionClaimUseCaseProvider.get());
    // Injection needs the constructed instance, so it must follow construction.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PensionClaimViewModel_Factory create(
      ValueProvider<GetPensionContributionsUseCase> getPensionContributionsUseCaseProvider,
      ValueProvider<GetPensionStringsUseCase> getPensionStringsUseCaseProvider,
      ValueProvider<PensionClaimUseCase> pensionClaimUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionClaimViewModel_Factory(getPensionContributionsUseCaseProvider, getPensionStringsUseCaseProvider, pensionClaimUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only calls the constructor. It does not do the no-internet-check injection that get() adds, so
   * a caller using this directly must inject that member separately.
   */
  public static PensionClaimViewModel newInstance(
      GetPensionContributionsUseCase getPensionContributionsUseCase,
      GetPensionStringsUseCase getPensionStringsUseCase, PensionClaimUseCase pensionClaimUseCase) {
    return new PensionClaimViewModel(getPensionContributionsUseCase, getPensionStringsUseCase, pensionClaimUseCase);
  }
}
