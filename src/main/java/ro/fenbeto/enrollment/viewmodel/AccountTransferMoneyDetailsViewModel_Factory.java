/*
 * Creates AccountTransferMoneyDetailsViewModel instances from six providers. get pulls five use
 * cases and builds the view model through newInstance. It then hands the sixth, the no-internet
 * check, to ComposeViewModel_MembersInjector for the new instance. create only forwards to the
 * constructor, and newInstance only calls the view model constructor, with no injection.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.BindingFactory;
import common.CheckAccountSimilarTransactionUseCase;
import common.GetAccountBalanceUseCase;
import common.GetAccountLimitTransactionUseCase;
import common.GetAccountPaymentFeeUseCase;
import common.GetUserLanguageTagUseCase;
import common.NoInternetCheckUseCase;
import common.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountTransferMoneyDetailsViewModel_Factory implements BindingFactory<AccountTransferMoneyDetailsViewModel> {
    private final ValueProvider<CheckAccountSimilarTransactionUseCase> checkAccountSimilarTransactionUseCaseProvider;
    private final ValueProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;
    private final ValueProvider<GetAccountLimitTransactionUseCase> getAccountLimitTransactionUseCaseProvider;
    /**
     * Holds the payment-fee provider; the name drops UseCase from the constructor parameter it is
     * assigned from.
     */
    private final ValueProvider<GetAccountPaymentFeeUseCase> getAccountPaymentFeeProvider;
    private final ValueProvider<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider;
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    /**
     * The parameter order differs from the field declarations. The constructor, create and
     * newInstance all take fee, limit, balance, language tag and similar transaction; the first
     * two also take the no-internet check last.
     */
    public AccountTransferMoneyDetailsViewModel_Factory(ValueProvider<GetAccountPaymentFeeUseCase> getAccountPaymentFeeUseCaseProvider, ValueProvider<GetAccountLimitTransactionUseCase> getAccountLimitTransactionUseCaseProvider, ValueProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider, ValueProvider<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider, ValueProvider<CheckAccountSimilarTransactionUseCase> checkAccountSimilarTransactionUseCaseProvider, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getAccountPaymentFeeProvider = getAccountPaymentFeeUseCaseProvider;
        this.getAccountLimitTransactionUseCaseProvider = getAccountLimitTransactionUseCaseProvider;
        this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
        this.getUserLanguageTagUseCaseProvider = getUserLanguageTagUseCaseProvider;
        this.checkAccountSimilarTransactionUseCaseProvider = checkAccountSimilarTransactionUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public AccountTransferMoneyDetailsViewModel get() {
        // Each get calls every provider again and returns a new view model; the factory itself
        // caches nothing.
        AccountTransferMoneyDetailsViewModel instance = newInstance(this.getAccountPaymentFeeProvider.get(), this.getAccountLimitTransactionUseCaseProvider.get(), this.getAccountBalanceUseCaseProvider.get(), this.getUserLanguageTagUseCaseProvider.get(), this.checkAccountSimilarTransactionUseCaseProvider.get());
        // The no-internet check is set only after construction, so the view model constructor
        // cannot see it; without this step it stays uninjected.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    /**
     * Returns a new factory on each call; the providers are only stored here and are first queried
     * when get runs.
     */
    public static AccountTransferMoneyDetailsViewModel_Factory create(ValueProvider<GetAccountPaymentFeeUseCase> getAccountPaymentFeeUseCaseProvider, ValueProvider<GetAccountLimitTransactionUseCase> getAccountLimitTransactionUseCaseProvider, ValueProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider, ValueProvider<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider, ValueProvider<CheckAccountSimilarTransactionUseCase> checkAccountSimilarTransactionUseCaseProvider, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AccountTransferMoneyDetailsViewModel_Factory(getAccountPaymentFeeUseCaseProvider, getAccountLimitTransactionUseCaseProvider, getAccountBalanceUseCaseProvider, getUserLanguageTagUseCaseProvider, checkAccountSimilarTransactionUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Builds the view model without the no-internet check; callers that use this directly must
     * inject it themselves, as get does.
     */
    public static AccountTransferMoneyDetailsViewModel newInstance(GetAccountPaymentFeeUseCase getAccountPaymentFeeUseCase, GetAccountLimitTransactionUseCase getAccountLimitTransactionUseCase, GetAccountBalanceUseCase getAccountBalanceUseCase, GetUserLanguageTagUseCase getUserLanguageTagUseCase, CheckAccountSimilarTransactionUseCase checkAccountSimilarTransactionUseCase) {
        return new AccountTransferMoneyDetailsViewModel(getAccountPaymentFeeUseCase, getAccountLimitTransactionUseCase, getAccountBalanceUseCase, getUserLanguageTagUseCase, checkAccountSimilarTransactionUseCase);
    }
}
