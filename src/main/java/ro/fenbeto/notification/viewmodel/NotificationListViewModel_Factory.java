/*
 * Supplies NotificationListViewModel instances to Dagger from six providers: paginated history
 * loading, single and full history deletion, a network check, marking notifications as read, and
 * negotiated FX details. The providers are captured once in final fields. get() resolves all six
 * at call time and passes the results, in constructor order, through newInstance() to the view
 * model. create() only wraps the providers in a new factory. newInstance() lets code that already
 * holds the use cases build the view model without providers.
 */
package ro.fenbeto.notification.viewmodel;

import domain.CheckForNetworkUseCase;
import domain.DeleteAllNotificationHistoryUseCase;
import domain.DeleteNotificationHistoryUseCase;
import dagger.internal.Factory;
import domain.FxNegotiatedDetailsUseCase;
import domain.MarkNotificationAsReadUseCase;
import domain.PaginatedNotificationHistoryUseCase;
import javax.inject.Provider;

public final class NotificationListViewModel_Factory
implements Factory<NotificationListViewModel>
{
    private final Provider<PaginatedNotificationHistoryUseCase>
    notificationByHistoryPaginatedUseCaseProvider;
    
    private final Provider<DeleteNotificationHistoryUseCase>
    deleteNotificationHistoryUseCaseProvider;
    
    private final Provider<DeleteAllNotificationHistoryUseCase>
    deleteAllNotificationHistoryUseCaseProvider;
    
    private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;
    
    private final Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider;
    
    /**
     * Resolved last in get() and passed as the sixth constructor argument,
     * getFxNegotiatedDetailsUseCase.
     */
    private final Provider<FxNegotiatedDetailsUseCase> getFxNegotiatedDetailsProvider;
    
    /**
     * Providers are matched by position. Because the six parameter types all differ, passing them
     * in the wrong order fails to compile rather than miswiring a dependency.
     */
    public NotificationListViewModel_Factory(
        final Provider<PaginatedNotificationHistoryUseCase> provider,
        final Provider<DeleteNotificationHistoryUseCase> provider2,
        final Provider<DeleteAllNotificationHistoryUseCase> provider3,
        final Provider<CheckForNetworkUseCase> provider4,
        final Provider<MarkNotificationAsReadUseCase> provider5,
        final Provider<FxNegotiatedDetailsUseCase> provider6)
    {
        super();
        this.notificationByHistoryPaginatedUseCaseProvider = provider;
        this.deleteNotificationHistoryUseCaseProvider = provider2;
        this.deleteAllNotificationHistoryUseCaseProvider = provider3;
        this.checkForNetworkUseCaseProvider = provider4;
        this.markNotificationAsReadUseCaseProvider = provider5;
        this.getFxNegotiatedDetailsProvider = provider6;
    }
    
    /**
     * Each call asks every provider for a value, so one call yields one new view model. Whether
     * the use cases inside are shared depends on how the providers are bound.
     */
    @Override
    public NotificationListViewModel get()
    {
        return newInstance(this.notificationByHistoryPaginatedUseCaseProvider.get(),
            this.deleteNotificationHistoryUseCaseProvider.get(),
            this.deleteAllNotificationHistoryUseCaseProvider.get(),
            this.checkForNetworkUseCaseProvider.get(),
            this.markNotificationAsReadUseCaseProvider.get(),
            this.getFxNegotiatedDetailsProvider.get());
    }
    
    /**
     * Static entry point that builds a fresh factory around the given providers without resolving
     * any of them.
     */
    public static NotificationListViewModel_Factory create(
        final Provider<PaginatedNotificationHistoryUseCase> provider,
        final Provider<DeleteNotificationHistoryUseCase> provider2,
        final Provider<DeleteAllNotificationHistoryUseCase> provider3,
        final Provider<CheckForNetworkUseCase> provider4,
        final Provider<MarkNotificationAsReadUseCase> provider5,
        final Provider<FxNegotiatedDetailsUseCase> provider6)
    {
        return new NotificationListViewModel_Factory(provider, provider2, provider3,
            provider4, provider5, provider6);
    }
    
    /**
     * Arguments go to the NotificationListViewModel constructor unchanged and in the same order.
     */
    public static NotificationListViewModel newInstance(
        final PaginatedNotificationHistoryUseCase notificationByHistoryPaginatedUseCase,
        final DeleteNotificationHistoryUseCase deleteNotificationHistoryUseCase,
        final DeleteAllNotificationHistoryUseCase deleteAllNotificationHistoryUseCase,
        final CheckForNetworkUseCase checkForNetworkUseCase,
        final MarkNotificationAsReadUseCase markNotificationAsReadUseCase,
        final FxNegotiatedDetailsUseCase getFxNegotiatedDetailsUseCase)
    {
        return new NotificationListViewModel(notificationByHistoryPaginatedUseCase,
            deleteNotificationHistoryUseCase, deleteAllNotificationHistoryUseCase,
            checkForNetworkUseCase, markNotificationAsReadUseCase,
            getFxNegotiatedDetailsUseCase);
    }
}
