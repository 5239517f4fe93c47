/*
 * Creates CallCenterIdentificationViewModel instances in two stages. Eight of the nine stored
 * providers feed the view model's constructor through newInstance. The ninth,
 * noInternetCheckUseCaseProvider, is applied afterwards through
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. get performs both steps in that
 * order and only then returns the model, so a caller of get never receives an instance without
 * that injected member. create and the constructor only store providers; nothing is resolved until
 * get.
 */
package ro.fenbeto.sca.viewmodel;

import common.DeleteTransactionUseCase;
import common.DependencyFactory;
import common.DependencyProvider;
import common.DismissPushNotificationUseCaseCompose;
import common.GetIdentificationChannelTextsUseCase;
import common.GetIdentificationTransactionUseCase;
import common.NoInternetCheckUseCase;
import shared.ReportingMetricsUseCase;
import common.RequestTransactionDetailsUseCase;
import common.TransactionIdentification;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Implements DependencyFactory, so get is the single entry point that yields a model with both its
 * constructor arguments and its injected member in place.
 */
public final class CallCenterIdentificationViewModel_Factory
        implements DependencyFactory<CallCenterIdentificationViewModel> {
    private final DependencyProvider<TransactionIdentification> transactionIdentificationProvider;
    private final DependencyProvider<GetIdentificationTransactionUseCase> getIdentificationTransactionUseCaseProvider;
    private final DependencyProvider<DeleteTransactionUseCase> deleteTransactionUseCaseProvider;
    /**
     * This provider is typed NoInternetCheckUseCase, not CheckForNetworkUseCase. Its value goes to
     * the constructor, while the provider of the same type at the end of the list is used for
     * member injection.
     */
    private final DependencyProvider<NoInternetCheckUseCase> checkForNetworkUseCaseProvider;
    private final DependencyProvider<RequestTransactionDetailsUseCase> requestTransactionDetailsUseCaseProvider;
    private final DependencyProvider<DismissPushNotificationUseCaseCompose> dismissPushNotificationUseCaseComposeProvider;
    private final DependencyProvider<GetIdentificationChannelTextsUseCase> getIdentificationChannelTextsUseCaseProvider;
    private final DependencyProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;
    /**
     * Kept separate from checkForNetworkUseCaseProvider because only this one is used after
     * construction. Both providers have the same type, so swapping them at a call site compiles
     * without any error.
     */
    private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    /**
     * Stores the providers as given. The two NoInternetCheckUseCase providers are told apart only
     * by their position in this parameter list.
     */
    public CallCenterIdentificationViewModel_Factory(DependencyProvider<TransactionIdentification> transactionIdentificationProvider,
            DependencyProvider<GetIdentificationTransactionUseCase> getIdentificationTransactionUseCaseProvider,
            DependencyProvider<DeleteTransactionUseCase> deleteTransactionUseCaseProvider,
            DependencyProvider<NoInternetCheckUseCase> checkForNetworkUseCaseProvider,
            DependencyProvider<RequestTransactionDetailsUseCase> requestTransactionDetailsUseCaseProvider,
            DependencyProvider<DismissPushNotificationUseCaseCompose> dismissPushNotificationUseCaseComposeProvider,
            DependencyProvider<GetIdentificationChannelTextsUseCase> getIdentificationChannelTextsUseCaseProvider,
            DependencyProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
            DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.transactionIdentificationProvider = transactionIdentificationProvider;
        this.getIdentificationTransactionUseCaseProvider = getIdentificationTransactionUseCaseProvider;
        this.deleteTransactionUseCaseProvider = deleteTransactionUseCaseProvider;
        this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
        this.requestTransactionDetailsUseCaseProvider = requestTransactionDetailsUseCaseProvider;
        this.dismissPushNotificationUseCaseComposeProvider = dismissPushNotificationUseCaseComposeProvider;
        this.getIdentificationChannelTextsUseCaseProvider = getIdentificationChannelTextsUseCaseProvider;
        this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public CallCenterIdentificationViewModel get() {
        // Builds the model from eight providers, asked left to right. The constructor receives
        // nothing from noInternetCheckUseCaseProvider.
        CallCenterIdentificationViewModel model = newInstance(transactionIdentificationProvider.get(),
                getIdentificationTransactionUseCaseProvider.get(), deleteTransactionUseCaseProvider.get(),
                checkForNetworkUseCaseProvider.get(), requestTransactionDetailsUseCaseProvider.get(),
                dismissPushNotificationUseCaseComposeProvider.get(), getIdentificationChannelTextsUseCaseProvider.get(),
                reportingMetricsUseCaseProvider.get());
        // Runs after construction because newInstance has no parameter for this member. Returning
        // the model before this line would hand out an instance without it.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(model, noInternetCheckUseCaseProvider.get());
        return model;
    }

    /**
     * Static counterpart of the constructor, with the same nine providers in the same order, so
     * the same positional care applies to the two NoInternetCheckUseCase arguments.
     */
    public static CallCenterIdentificationViewModel_Factory create(DependencyProvider<TransactionIdentification> transactionIdentificationProvider,
            DependencyProvider<GetIdentificationTransactionUseCase> getIdentificationTransactionUseCaseProvider,
            DependencyProvider<DeleteTransactionUseCase> deleteTransactionUseCaseProvider,
            DependencyProvider<NoInternetCheckUseCase> checkForNetworkUseCaseProvider,
            DependencyProvider<RequestTransactionDetailsUseCase> requestTransactionDetailsUseCaseProvider,
            DependencyProvider<DismissPushNotificationUseCaseCompose> dismissPushNotificationUseCaseComposeProvider,
            DependencyProvider<GetIdentificationChannelTextsUseCase> getIdentificationChannelTextsUseCaseProvider,
            DependencyProvider<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
            DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new CallCenterIdentificationViewModel_Factory(transactionIdentificationProvider,
                getIdentificationTransactionUseCaseProvider, deleteTransactionUseCaseProvider,
                checkForNetworkUseCaseProvider, requestTransactionDetailsUseCaseProvider,
                dismissPushNotificationUseCaseComposeProvider, getIdentificationChannelTextsUseCaseProvider,
                reportingMetricsUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Takes only the eight constructor dependencies. A model built directly through this method
     * does not receive the member that get injects, unless the caller injects it separately.
     */
    public static CallCenterIdentificationViewModel newInstance(TransactionIdentification transactionIdentification,
            GetIdentificationTransactionUseCase getIdentificationTransactionUseCase,
            DeleteTransactionUseCase deleteTransactionUseCase,
            NoInternetCheckUseCase checkForNetworkUseCase,
            RequestTransactionDetailsUseCase requestTransactionDetailsUseCase,
            DismissPushNotificationUseCaseCompose dismissPushNotificationUseCaseCompose,
            GetIdentificationChannelTextsUseCase getIdentificationChannelTextsUseCase,
            ReportingMetricsUseCase reportingMetricsUseCase) {
        return new CallCenterIdentificationViewModel(transactionIdentification, getIdentificationTransactionUseCase,
                deleteTransactionUseCase, checkForNetworkUseCase, requestTransactionDetailsUseCase,
                dismissPushNotificationUseCaseCompose, getIdentificationChannelTextsUseCase, reportingMetricsUseCase);
    }
}
