/*
 * Builds AddVirtualCardViewModel instances from five use-case providers. The constructor and
 * create store the providers, and each get call queries every provider once and passes the values
 * to newInstance, which calls the view model constructor. The parameter order is matrix HCE
 * creation, sign-up link, presentment virtual cards, network check, then non-BT card limit check.
 * This order is shared by the constructor, create, get and newInstance, but it differs from the
 * field order and from the order used by the physical-card factory.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import common.CheckAddNonBtCardLimitUseCase;
import shared.CheckForNetworkUseCase;
import shared.CreateMatrixHceUseCase;
import shared.DependencyProvider;
import shared.GetPresentmentVirtualCardsUseCase;
import shared.GetSignUpLinkUseCase;

public final class AddVirtualCardViewModel_Factory implements BindingFactory<AddVirtualCardViewModel> {
    /**
     * The fields are declared alphabetically; only the constructor's assignments tie each one to
     * its parameter position.
     */
    private final DependencyProvider<CheckAddNonBtCardLimitUseCase> checkAddNonBtCardLimitUseCaseProvider;
    private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;
    private final DependencyProvider<CreateMatrixHceUseCase> createMatrixHceUseCaseProvider;
    private final DependencyProvider<GetPresentmentVirtualCardsUseCase> getPresentmentVirtualCardsUseCaseProvider;
    private final DependencyProvider<GetSignUpLinkUseCase> getSignUpLinkUseCaseProvider;

    public AddVirtualCardViewModel_Factory(DependencyProvider<CreateMatrixHceUseCase> createMatrixHceUseCaseProvider, DependencyProvider<GetSignUpLinkUseCase> getSignUpLinkUseCaseProvider, DependencyProvider<GetPresentmentVirtualCardsUseCase> getPresentmentVirtualCardsUseCaseProvider, DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider, DependencyProvider<CheckAddNonBtCardLimitUseCase> checkAddNonBtCardLimitUseCaseProvider) {
        this.createMatrixHceUseCaseProvider = createMatrixHceUseCaseProvider;
        this.getSignUpLinkUseCaseProvider = getSignUpLinkUseCaseProvider;
        this.getPresentmentVirtualCardsUseCaseProvider = getPresentmentVirtualCardsUseCaseProvider;
        this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
        this.checkAddNonBtCardLimitUseCaseProvider = checkAddNonBtCardLimitUseCaseProvider;
    }

    @Override
    public AddVirtualCardViewModel get() {
        // Providers are queried in parameter order at each call, so every view model built here
        // receives values resolved at that moment rather than values cached in the factory.
        return newInstance(this.createMatrixHceUseCaseProvider.get(), this.getSignUpLinkUseCaseProvider.get(), this.getPresentmentVirtualCardsUseCaseProvider.get(), this.checkForNetworkUseCaseProvider.get(), this.checkAddNonBtCardLimitUseCaseProvider.get());
    }

    /**
     * create returns a new factory on each call and forwards its arguments unchanged to the
     * constructor.
     */
    public static AddVirtualCardViewModel_Factory create(DependencyProvider<CreateMatrixHceUseCase> createMatrixHceUseCaseProvider, DependencyProvider<GetSignUpLinkUseCase> getSignUpLinkUseCaseProvider, DependencyProvider<GetPresentmentVirtualCardsUseCase> getPresentmentVirtualCardsUseCaseProvider, DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider, DependencyProvider<CheckAddNonBtCardLimitUseCase> checkAddNonBtCardLimitUseCaseProvider) {
        return new AddVirtualCardViewModel_Factory(createMatrixHceUseCaseProvider, getSignUpLinkUseCaseProvider, getPresentmentVirtualCardsUseCaseProvider, checkForNetworkUseCaseProvider, checkAddNonBtCardLimitUseCaseProvider);
    }

    /**
     * newInstance skips the providers and builds the view model straight from resolved use cases
     * in the same five-argument order.
     */
    public static AddVirtualCardViewModel newInstance(CreateMatrixHceUseCase createMatrixHceUseCase, GetSignUpLinkUseCase getSignUpLinkUseCase, GetPresentmentVirtualCardsUseCase getPresentmentVirtualCardsUseCase, CheckForNetworkUseCase checkForNetworkUseCase, CheckAddNonBtCardLimitUseCase checkAddNonBtCardLimitUseCase) {
        return new AddVirtualCardViewModel(createMatrixHceUseCase, getSignUpLinkUseCase, getPresentmentVirtualCardsUseCase, checkForNetworkUseCase, checkAddNonBtCardLimitUseCase);
    }
}
