/*
 * Builds AddPhysicalCardViewModel instances from seven use-case providers. The constructor and
 * create store one provider per dependency; get pulls a value from each and passes all seven to
 * newInstance, which calls the view model constructor. The parameter order is presentment physical
 * cards, network check, SCA redirect setter, SCA completed status, matrix HCE creation, sign-up
 * link, then non-BT card limit check. This order is shared by the constructor, create, get and
 * newInstance, and it differs from the alphabetical order of the field declarations. Adding or
 * reordering a dependency means changing all four signatures or calls together; otherwise two
 * providers of one type could be swapped without a compile error.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import common.CheckAddNonBtCardLimitUseCase;
import shared.CheckForNetworkUseCase;
import shared.CreateMatrixHceUseCase;
import shared.DependencyProvider;
import shared.GetPresentmentPhysicalCardsUseCase;
import common.GetScaCompletedStatusUseCase;
import shared.GetSignUpLinkUseCase;
import shared.SetScaResultRedirectScreenUseCase;

public final class AddPhysicalCardViewModel_Factory implements BindingFactory<AddPhysicalCardViewModel> {
    /**
     * Each field holds a provider rather than a value, so dependencies are resolved on each get
     * call and not when the factory is built.
     */
    private final DependencyProvider<CheckAddNonBtCardLimitUseCase> checkAddNonBtCardLimitUseCaseProvider;
    private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;
    private final DependencyProvider<CreateMatrixHceUseCase> createMatrixHceUseCaseProvider;
    private final DependencyProvider<GetPresentmentPhysicalCardsUseCase> getPresentmentPhysicalCardsUseCaseProvider;
    private final DependencyProvider<GetSignUpLinkUseCase> getSignUpLinkUseCaseProvider;
    private final DependencyProvider<GetScaCompletedStatusUseCase> getScaCompletedStatusUseCaseProvider;
    private final DependencyProvider<SetScaResultRedirectScreenUseCase> setScaResultRedirectScreenUseCaseProvider;

    /**
     * The constructor only stores the providers; no get call happens here, so building the factory
     * never resolves any use case.
     */
    public AddPhysicalCardViewModel_Factory(DependencyProvider<GetPresentmentPhysicalCardsUseCase> getPresentmentPhysicalCardsUseCaseProvider, DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider, DependencyProvider<SetScaResultRedirectScreenUseCase> setScaResultRedirectScreenUseCaseProvider, DependencyProvider<GetScaCompletedStatusUseCase> getScaCompletedStatusUseCaseProvider, DependencyProvider<CreateMatrixHceUseCase> createMatrixHceUseCaseProvider, DependencyProvider<GetSignUpLinkUseCase> getSignUpLinkUseCaseProvider, DependencyProvider<CheckAddNonBtCardLimitUseCase> checkAddNonBtCardLimitUseCaseProvider) {
        this.getPresentmentPhysicalCardsUseCaseProvider = getPresentmentPhysicalCardsUseCaseProvider;
        this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
        this.setScaResultRedirectScreenUseCaseProvider = setScaResultRedirectScreenUseCaseProvider;
        this.getScaCompletedStatusUseCaseProvider = getScaCompletedStatusUseCaseProvider;
        this.createMatrixHceUseCaseProvider = createMatrixHceUseCaseProvider;
        this.getSignUpLinkUseCaseProvider = getSignUpLinkUseCaseProvider;
        this.checkAddNonBtCardLimitUseCaseProvider = checkAddNonBtCardLimitUseCaseProvider;
    }

    @Override
    public AddPhysicalCardViewModel get() {
        // The seven get calls run left to right in parameter order, so a failing provider stops
        // the build before any later provider is queried.
        return newInstance(this.getPresentmentPhysicalCardsUseCaseProvider.get(), this.checkForNetworkUseCaseProvider.get(), this.setScaResultRedirectScreenUseCaseProvider.get(), this.getScaCompletedStatusUseCaseProvider.get(), this.createMatrixHceUseCaseProvider.get(), this.getSignUpLinkUseCaseProvider.get(), this.checkAddNonBtCardLimitUseCaseProvider.get());
    }

    /**
     * create is a plain forwarder to the constructor, with the same parameter order, and returns a
     * new factory on each call.
     */
    public static AddPhysicalCardViewModel_Factory create(DependencyProvider<GetPresentmentPhysicalCardsUseCase> getPresentmentPhysicalCardsUseCaseProvider, DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider, DependencyProvider<SetScaResultRedirectScreenUseCase> setScaResultRedirectScreenUseCaseProvider, DependencyProvider<GetScaCompletedStatusUseCase> getScaCompletedStatusUseCaseProvider, DependencyProvider<CreateMatrixHceUseCase> createMatrixHceUseCaseProvider, DependencyProvider<GetSignUpLinkUseCase> getSignUpLinkUseCaseProvider, DependencyProvider<CheckAddNonBtCardLimitUseCase> checkAddNonBtCardLimitUseCaseProvider) {
        return new AddPhysicalCardViewModel_Factory(getPresentmentPhysicalCardsUseCaseProvider, checkForNetworkUseCaseProvider, setScaResultRedirectScreenUseCaseProvider, getScaCompletedStatusUseCaseProvider, createMatrixHceUseCaseProvider, getSignUpLinkUseCaseProvider, checkAddNonBtCardLimitUseCaseProvider);
    }

    /**
     * newInstance takes already resolved use cases, so it can build a view model without any
     * providers.
     */
    public static AddPhysicalCardViewModel newInstance(GetPresentmentPhysicalCardsUseCase getPresentmentPhysicalCardsUseCase, CheckForNetworkUseCase checkForNetworkUseCase, SetScaResultRedirectScreenUseCase setScaResultRedirectScreenUseCase, GetScaCompletedStatusUseCase getScaCompletedStatusUseCase, CreateMatrixHceUseCase createMatrixHceUseCase, GetSignUpLinkUseCase getSignUpLinkUseCase, CheckAddNonBtCardLimitUseCase checkAddNonBtCardLimitUseCase) {
        return new AddPhysicalCardViewModel(getPresentmentPhysicalCardsUseCase, checkForNetworkUseCase, setScaResultRedirectScreenUseCase, getScaCompletedStatusUseCase, createMatrixHceUseCase, getSignUpLinkUseCase, checkAddNonBtCardLimitUseCase);
    }
}
