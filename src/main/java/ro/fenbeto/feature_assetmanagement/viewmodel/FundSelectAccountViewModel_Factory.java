/*
 * Builds FundSelectAccountViewModel instances in two steps: get() reads one value from each of
 * four providers and calls the constructor through newInstance, then reads a fifth provider and
 * injects that value into the finished instance via ComposeViewModel_MembersInjector. Each
 * create() call returns a new factory, and each get() call returns a new view model.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import common.GetInvestmentInfoByFlowTypeUseCase;
import shared.GetInvestmentInfoUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.TimeStampAndCRL;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundSelectAccountViewModel_Factory implements InstanceFactory<FundSelectAccountViewModel> {
    private final InstanceProvider<TimeStampAndCRL> getEnrolledAccountsByCurrencyUseCaseProvider;
    private final InstanceProvider<GetInvestmentInfoUseCase> getInvestmentInfoUseCaseProvider;
    /**
     * Two providers share the type RetryWorkflowViewDescriptorStringResIdsCreator and are told
     * apart only by position, so swapping the third and fifth arguments of the constructor or
     * create() still compiles but wires them the other way round.
     */
    private final InstanceProvider<RetryWorkflowViewDescriptorStringResIdsCreator> checkForNetworkUseCase1Provider;
    private final InstanceProvider<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;
    private final InstanceProvider<GetInvestmentInfoByFlowTypeUseCase> getInvestmentInfoByFlowTypeUseCaseProvider;

    /**
     * The parameter order differs from the order of the field declarations: the second argument
     * fills getInvestmentInfoByFlowTypeUseCaseProvider and the fourth fills
     * getInvestmentInfoUseCaseProvider.
     */
    public FundSelectAccountViewModel_Factory(InstanceProvider<TimeStampAndCRL> getEnrolledAccountsByCurrencyUseCaseProvider, InstanceProvider<GetInvestmentInfoByFlowTypeUseCase> getInvestmentInfoByFlowTypeUseCaseProvider, InstanceProvider<RetryWorkflowViewDescriptorStringResIdsCreator> checkForNetworkUseCase1Provider, InstanceProvider<GetInvestmentInfoUseCase> getInvestmentInfoUseCaseProvider, InstanceProvider<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
        this.getEnrolledAccountsByCurrencyUseCaseProvider = getEnrolledAccountsByCurrencyUseCaseProvider;
        this.getInvestmentInfoByFlowTypeUseCaseProvider = getInvestmentInfoByFlowTypeUseCaseProvider;
        this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
        this.getInvestmentInfoUseCaseProvider = getInvestmentInfoUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public FundSelectAccountViewModel get() {
        // Provider values are read in the constructor's argument order, and the member injection
        // below has to come after construction because it targets the instance built here.
        FundSelectAccountViewModel instance = newInstance(this.getEnrolledAccountsByCurrencyUseCaseProvider.get(), this.getInvestmentInfoByFlowTypeUseCaseProvider.get(), this.checkForNetworkUseCase1Provider.get(), this.getInvestmentInfoUseCaseProvider.get());
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    public static FundSelectAccountViewModel_Factory create(InstanceProvider<TimeStampAndCRL> getEnrolledAccountsByCurrencyUseCaseProvider, InstanceProvider<GetInvestmentInfoByFlowTypeUseCase> getInvestmentInfoByFlowTypeUseCaseProvider, InstanceProvider<RetryWorkflowViewDescriptorStringResIdsCreator> checkForNetworkUseCase1Provider, InstanceProvider<GetInvestmentInfoUseCase> getInvestmentInfoUseCaseProvider, InstanceProvider<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
        return new FundSelectAccountViewModel_Factory(getEnrolledAccountsByCurrencyUseCaseProvider, getInvestmentInfoByFlowTypeUseCaseProvider, checkForNetworkUseCase1Provider, getInvestmentInfoUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Calls the constructor directly and reads no provider, so a view model made this way gets no
     * value from injectNoInternetCheckUseCase unless the caller injects it separately.
     */
    public static FundSelectAccountViewModel newInstance(TimeStampAndCRL timeStampAndCRL, GetInvestmentInfoByFlowTypeUseCase getInvestmentInfoByFlowTypeUseCase, RetryWorkflowViewDescriptorStringResIdsCreator retryWorkflowViewDescriptorStringResIdsCreator, GetInvestmentInfoUseCase getInvestmentInfoUseCase) {
        return new FundSelectAccountViewModel(timeStampAndCRL, getInvestmentInfoByFlowTypeUseCase, retryWorkflowViewDescriptorStringResIdsCreator, getInvestmentInfoUseCase);
    }
}
