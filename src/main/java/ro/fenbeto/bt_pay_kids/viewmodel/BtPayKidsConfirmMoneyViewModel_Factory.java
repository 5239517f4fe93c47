/*
 * Builds BtPayKidsConfirmMoneyViewModel from six dependency providers. get takes one value from
 * each of five providers and passes them to the constructor through newInstance. It then injects
 * the sixth, NoInternetCheckUseCase, into the finished object through
 * ComposeViewModel_MembersInjector. create only wraps the constructor. newInstance builds the view
 * model from plain values without any providers, and it does not inject the no-internet check.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import common.DependencyProvider;
import app.GetCardUseCase;
import shared.GetKidsDailyLimitsUseCase;
import shared.GetParentPhoneUseCase;
import common.GetSelectedThemesFromDBUseCase;
import common.NoInternetCheckUseCase;
import app.RequestMoneyUseCase;
import common.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsConfirmMoneyViewModel_Factory implements ValueProvider<BtPayKidsConfirmMoneyViewModel> {

    private final DependencyProvider<GetSelectedThemesFromDBUseCase> getSelectedThemesFromDBUseCaseProvider;

    private final DependencyProvider<GetCardUseCase> getCardUseCaseProvider;

    private final DependencyProvider<GetParentPhoneUseCase> getParentPhoneUseCaseProvider;

    private final DependencyProvider<GetKidsDailyLimitsUseCase> getKidsDailyLimitsUseCaseProvider;

    private final DependencyProvider<RequestMoneyUseCase> requestMoneyUseCaseProvider;

    private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs.
     */
    public BtPayKidsConfirmMoneyViewModel_Factory(DependencyProvider<GetSelectedThemesFromDBUseCase> getSelectedThemesFromDBUseCaseProvider,
            DependencyProvider<GetCardUseCase> getCardUseCaseProvider,
            DependencyProvider<GetParentPhoneUseCase> getParentPhoneUseCaseProvider,
            DependencyProvider<GetKidsDailyLimitsUseCase> getKidsDailyLimitsUseCaseProvider,
            DependencyProvider<RequestMoneyUseCase> requestMoneyUseCaseProvider,
            DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider)
    {
        this.getSelectedThemesFromDBUseCaseProvider = getSelectedThemesFromDBUseCaseProvider;
        this.getCardUseCaseProvider = getCardUseCaseProvider;
        this.getParentPhoneUseCaseProvider = getParentPhoneUseCaseProvider;
        this.getKidsDailyLimitsUseCaseProvider = getKidsDailyLimitsUseCaseProvider;
        this.requestMoneyUseCaseProvider = requestMoneyUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public BtPayKidsConfirmMoneyViewModel get()
    {
        // The providers are queried in argument order on every call. Each get builds a new view
        // model from whatever the providers return at that moment.
        BtPayKidsConfirmMoneyViewModel instance = newInstance(getSelectedThemesFromDBUseCaseProvider.get(), getCardUseCaseProvider.get(), getParentPhoneUseCaseProvider.get(), getKidsDailyLimitsUseCaseProvider.get(), requestMoneyUseCaseProvider.get());
        // Runs after construction because it needs the instance to exist.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
        return instance;
    }

    public static BtPayKidsConfirmMoneyViewModel_Factory create(DependencyProvider<GetSelectedThemesFromDBUseCase> getSelectedThemesFromDBUseCaseProvider,
            DependencyProvider<GetCardUseCase> getCardUseCaseProvider,
            DependencyProvider<GetParentPhoneUseCase> getParentPhoneUseCaseProvider,
            DependencyProvider<GetKidsDailyLimitsUseCase> getKidsDailyLimitsUseCaseProvider,
            DependencyProvider<RequestMoneyUseCase> requestMoneyUseCaseProvider,
            DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider)
    {
        // Same as calling the constructor, with the parameters in the same order as the fields.
        return new BtPayKidsConfirmMoneyViewModel_Factory(getSelectedThemesFromDBUseCaseProvider, getCardUseCaseProvider, getParentPhoneUseCaseProvider, getKidsDailyLimitsUseCaseProvider, requestMoneyUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    public static BtPayKidsConfirmMoneyViewModel newInstance(GetSelectedThemesFromDBUseCase getSelectedThemesFromDBUseCase,
            GetCardUseCase getCardUseCase,
            GetParentPhoneUseCase getParentPhoneUseCase,
            GetKidsDailyLimitsUseCase getKidsDailyLimitsUseCase,
            RequestMoneyUseCase requestMoneyUseCase)
    {
        // Takes only five values because the no-internet check is not a constructor argument; get
        // injects it separately after this returns.
        return new BtPayKidsConfirmMoneyViewModel(getSelectedThemesFromDBUseCase, getCardUseCase, getParentPhoneUseCase, getKidsDailyLimitsUseCase, requestMoneyUseCase);
    }

}
