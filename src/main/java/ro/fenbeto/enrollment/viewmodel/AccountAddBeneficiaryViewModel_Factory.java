/*
 * Builds AccountAddBeneficiaryViewModel instances from nine dependency sources. Eight sources feed
 * the constructor through newInstance, and the ninth is set after construction through
 * ComposeViewModel_MembersInjector. The constructor and create only store the sources. A value is
 * drawn from each source only when get runs, once per call, so nothing is resolved until a view
 * model is actually requested.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import shared.DependencySource;
import common.GetBeneficiariesAccountsListUseCase;
import common.GetBeneficiaryNameUseCase;
import common.GetIbanInfoStringUseCase;
import shared.IsSanbNameMatchUseCase;
import shared.NoInternetCheckUseCase;
import shared.SaveAccountBeneficiaryUseCase;
import shared.SendSanbNameMatchingToServerUseCase;
import shared.ValidateIbanForeignCurrencyUseCase;
import shared.ValidateIbanUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Holds one DependencySource per view-model dependency and resolves them only inside get. Whether
 * a resolved value is new or shared is decided by the source, not by this class.
 */
public final class AccountAddBeneficiaryViewModel_Factory implements BindingFactory<AccountAddBeneficiaryViewModel> {
  private final DependencySource<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider;

  private final DependencySource<SaveAccountBeneficiaryUseCase> saveAccountBeneficiaryUseCaseProvider;

  private final DependencySource<ValidateIbanUseCase> validateIbanUseCaseProvider;

  private final DependencySource<ValidateIbanForeignCurrencyUseCase> validateIbanForeignCurrencyUseCaseProvider;

  private final DependencySource<GetBeneficiaryNameUseCase> getBeneficiaryNameUseCaseProvider;

  private final DependencySource<GetIbanInfoStringUseCase> getIbanInfoStringUseCaseProvider;

  private final DependencySource<IsSanbNameMatchUseCase> isSanbNameMatchUseCaseProvider;

  private final DependencySource<SendSanbNameMatchingToServerUseCase> sendSanbNameMatchingToServerUseCaseProvider;

  /**
   * Unlike the other eight sources, this one is not passed to the view-model constructor; get
   * applies its value to the finished instance instead.
   */
  private final DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only assigns the nine sources in order and calls none of them, so a null source goes unnoticed
   * here and surfaces as a NullPointerException when get dereferences it.
   */
  public AccountAddBeneficiaryViewModel_Factory(
      DependencySource<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider,
      DependencySource<SaveAccountBeneficiaryUseCase> saveAccountBeneficiaryUseCaseProvider,
      DependencySource<ValidateIbanUseCase> validateIbanUseCaseProvider,
      DependencySource<ValidateIbanForeignCurrencyUseCase> validateIbanForeignCurrencyUseCaseProvider,
      DependencySource<GetBeneficiaryNameUseCase> getBeneficiaryNameUseCaseProvider,
      DependencySource<GetIbanInfoStringUseCase> getIbanInfoStringUseCaseProvider,
      DependencySource<IsSanbNameMatchUseCase> isSanbNameMatchUseCaseProvider,
      DependencySource<SendSanbNameMatchingToServerUseCase> sendSanbNameMatchingToServerUseCaseProvider,
      DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getBeneficiariesAccountsListUseCaseProvider = getBeneficiariesAccountsListUseCaseProvider;
    this.saveAccountBeneficiaryUseCaseProvider = saveAccountBeneficiaryUseCaseProvider;
    this.validateIbanUseCaseProvider = validateIbanUseCaseProvider;
    this.validateIbanForeignCurrencyUseCaseProvider = validateIbanForeignCurrencyUseCaseProvider;
    this.getBeneficiaryNameUseCaseProvider = getBeneficiaryNameUseCaseProvider;
    this.getIbanInfoStringUseCaseProvider = getIbanInfoStringUseCaseProvider;
    this.isSanbNameMatchUseCaseProvider = isSanbNameMatchUseCaseProvider;
    this.sendSanbNameMatchingToServerUseCaseProvider = sendSanbNameMatchingToServerUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Resolves the eight constructor dependencies left to right, in the same order as newInstance's
   * parameters, builds the view model, then injects the ninth dependency. Adding a dependency
   * means keeping this argument list, newInstance and create aligned type by type.
   */
  @Override
  public AccountAddBeneficiaryViewModel get() {
    AccountAddBeneficiaryViewModel instance = newInstance(getBeneficiariesAccountsListUseCaseProvider.get(), saveAccountBeneficiaryUseCaseProvider.get(), validateIbanUseCaseProvider.get(), validateIbanForeignCurrencyUseCaseProvider.get(), getBeneficiaryNameUseCaseProvider.get(), getIbanInfoStringUseCaseProvider.get(), isSanbNameMatchUseCaseProvider.get(), sendSanbNameMatchingToServerUseCaseProvider.get());
    // This runs after the constructor has returned, so the view model's constructor cannot rely on
    // the no-internet check being set yet.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that returns a new factory on every call; it caches
   * nothing.
   */
  public static AccountAddBeneficiaryViewModel_Factory create(
      DependencySource<GetBeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider,
      DependencySource<SaveAccountBeneficiaryUseCase> saveAccountBeneficiaryUseCaseProvider,
      DependencySource<ValidateIbanUseCase> validateIbanUseCaseProvider,
      DependencySource<ValidateIbanForeignCurrencyUseCase> validateIbanForeignCurrencyUseCaseProvider,
      DependencySource<GetBeneficiaryNameUseCase> getBeneficiaryNameUseCaseProvider,
      DependencySource<GetIbanInfoStringUseCase> getIbanInfoStringUseCaseProvider,
      DependencySource<IsSanbNameMatchUseCase> isSanbNameMatchUseCaseProvider,
      DependencySource<SendSanbNameMatchingToServerUseCase> sendSanbNameMatchingToServerUseCaseProvider,
      DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountAddBeneficiaryViewModel_Factory(getBeneficiariesAccountsListUseCaseProvider, saveAccountBeneficiaryUseCaseProvider, validateIbanUseCaseProvider, validateIbanForeignCurrencyUseCaseProvider, getBeneficiaryNameUseCaseProvider, getIbanInfoStringUseCaseProvider, isSanbNameMatchUseCaseProvider, sendSanbNameMatchingToServerUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready values without any sources. It does not set the
   * no-internet check, so a caller using it alone must inject that separately, as get does.
   */
  public static AccountAddBeneficiaryViewModel newInstance(
      GetBeneficiariesAccountsListUseCase getBeneficiariesAccountsListUseCase, SaveAccountBeneficiaryUseCase saveAccountBeneficiaryUseCase,
      ValidateIbanUseCase validateIbanUseCase, ValidateIbanForeignCurrencyUseCase validateIbanForeignCurrencyUseCase,
      GetBeneficiaryNameUseCase getBeneficiaryNameUseCase,
      GetIbanInfoStringUseCase getIbanInfoStringUseCase,
      IsSanbNameMatchUseCase isSanbNameMatchUseCase,
      SendSanbNameMatchingToServerUseCase sendSanbNameMatchingToServerUseCase) {
    return new AccountAddBeneficiaryViewModel(getBeneficiariesAccountsListUseCase, saveAccountBeneficiaryUseCase, validateIbanUseCase, validateIbanForeignCurrencyUseCase, getBeneficiaryNameUseCase, getIbanInfoStringUseCase, isSanbNameMatchUseCase, sendSanbNameMatchingToServerUseCase);
  }
}
