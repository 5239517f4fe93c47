/*
 * Builds BtPayKidsSelectThemeViewModel instances from five stored providers, resolving none of
 * them until get runs. Each get obtains the themes, save-theme, card-data and preferences
 * dependencies, passes them to newInstance, then injects the no-internet check use case as a
 * member before returning. newInstance alone yields a view model without that member.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.DependencyProvider;
import common.GetCardsDataUseCase;
import shared.GetThemesUseCase;
import shared.NoInternetCheckUseCase;
import domain.PrefsDataSource;
import shared.SaveThemeUseCase;
import shared.ValueFactory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsSelectThemeViewModel_Factory implements ValueFactory<BtPayKidsSelectThemeViewModel> {
  private final DependencyProvider<GetThemesUseCase> getThemesUseCaseProvider;

  private final DependencyProvider<SaveThemeUseCase> saveThemeUseCaseProvider;

  private final DependencyProvider<GetCardsDataUseCase> getCardsDataUseCaseProvider;

  private final DependencyProvider<PrefsDataSource> prefsDataSourceProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * The constructor and create only store the providers, with no validation. A null provider
   * surfaces as an exception only when get runs.
   */
  public BtPayKidsSelectThemeViewModel_Factory(
      DependencyProvider<GetThemesUseCase> getThemesUseCaseProvider,
      DependencyProvider<SaveThemeUseCase> saveThemeUseCaseProvider,
      DependencyProvider<GetCardsDataUseCase> getCardsDataUseCaseProvider,
      DependencyProvider<PrefsDataSource> prefsDataSourceProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getThemesUseCaseProvider = getThemesUseCaseProvider;
    this.saveThemeUseCaseProvider = saveThemeUseCaseProvider;
    this.getCardsDataUseCaseProvider = getCardsDataUseCaseProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtPayKidsSelectThemeViewModel get() {
    // Four providers are read in argument order, and every call creates a new view model instead
    // of reusing one.
    BtPayKidsSelectThemeViewModel instance = newInstance(getThemesUseCaseProvider.get(), saveThemeUseCaseProvider.get(), getCardsDataUseCaseProvider.get(), prefsDataSourceProvider.get());
    // The no-internet check is applied after construction, so the view model's constructor runs
    // before this member is set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static BtPayKidsSelectThemeViewModel_Factory create(
      DependencyProvider<GetThemesUseCase> getThemesUseCaseProvider,
      DependencyProvider<SaveThemeUseCase> saveThemeUseCaseProvider,
      DependencyProvider<GetCardsDataUseCase> getCardsDataUseCaseProvider,
      DependencyProvider<PrefsDataSource> prefsDataSourceProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsSelectThemeViewModel_Factory(getThemesUseCaseProvider, saveThemeUseCaseProvider, getCardsDataUseCaseProvider, prefsDataSourceProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This is a plain constructor call for callers that already hold the four dependencies. The
   * no-internet check must be injected separately afterwards.
   */
  public static BtPayKidsSelectThemeViewModel newInstance(GetThemesUseCase getThemesUseCase,
      SaveThemeUseCase saveThemeUseCase,
      GetCardsDataUseCase getCardsDataUseCase,
      PrefsDataSource prefsDataSource) {
    return new BtPayKidsSelectThemeViewModel(getThemesUseCase, saveThemeUseCase, getCardsDataUseCase, prefsDataSource);
  }
}
