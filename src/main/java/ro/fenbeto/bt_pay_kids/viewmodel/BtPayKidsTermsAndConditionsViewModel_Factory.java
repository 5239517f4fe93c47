/*
 * Builds BtPayKidsTermsAndConditionsViewModel in two steps. First, newInstance passes the terms
 * use case to the constructor. Then the NoInternetCheckUseCase field is set through
 * ComposeViewModel_MembersInjector before the view model is returned. Both providers are queried
 * on each get, so every call builds a separate view model. The order matters: the instance has to
 * exist before its field can be injected, and callers receive it only after injection. create is a
 * static shortcut for the constructor.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.GetBtPayKidsTermsAndConditionsUseCase;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

public final class BtPayKidsTermsAndConditionsViewModel_Factory implements ValueFactory<BtPayKidsTermsAndConditionsViewModel> {
    private final ValueProvider<GetBtPayKidsTermsAndConditionsUseCase> getBtPayKidsTermsAndConditionsUseCaseProvider;
    private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public BtPayKidsTermsAndConditionsViewModel_Factory(ValueProvider<GetBtPayKidsTermsAndConditionsUseCase> getBtPayKidsTermsAndConditionsUseCaseProvider, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getBtPayKidsTermsAndConditionsUseCaseProvider = getBtPayKidsTermsAndConditionsUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public BtPayKidsTermsAndConditionsViewModel get() {
        BtPayKidsTermsAndConditionsViewModel newInstance = newInstance(this.getBtPayKidsTermsAndConditionsUseCaseProvider.get());
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, this.noInternetCheckUseCaseProvider.get());
        return newInstance;
    }

    public static BtPayKidsTermsAndConditionsViewModel_Factory create(ValueProvider<GetBtPayKidsTermsAndConditionsUseCase> getBtPayKidsTermsAndConditionsUseCaseProvider, ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new BtPayKidsTermsAndConditionsViewModel_Factory(getBtPayKidsTermsAndConditionsUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * This method performs only the constructor step. Callers that use it directly instead of get
     * receive a view model whose no-internet use case is not injected.
     */
    public static BtPayKidsTermsAndConditionsViewModel newInstance(GetBtPayKidsTermsAndConditionsUseCase getBtPayKidsTermsAndConditionsUseCase) {
        return new BtPayKidsTermsAndConditionsViewModel(getBtPayKidsTermsAndConditionsUseCase);
    }
}
