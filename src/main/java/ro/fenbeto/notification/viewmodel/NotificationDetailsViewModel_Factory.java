/*
 * Builds NotificationDetailsViewModel instances for Dagger from two providers, one for retrieving
 * notifications and one for deleting notification history. The constructor stores the providers in
 * final fields. get() asks each provider for a value at call time and hands both to newInstance(),
 * which passes them to the view model constructor in that order. create() is the static entry
 * point that wraps the providers in a new factory. No other state is kept.
 */
package ro.fenbeto.notification.viewmodel;

import domain.DeleteNotificationHistoryUseCase;
import dagger.internal.Factory;
import domain.NotificationRetrievalUseCase;
import javax.inject.Provider;

public final class NotificationDetailsViewModel_Factory
implements Factory<NotificationDetailsViewModel>
{
    private final Provider<NotificationRetrievalUseCase> notificationRetrievalUseCaseProvider;
    
    private final Provider<DeleteNotificationHistoryUseCase> deleteNotificationHistoryUseCaseProvider;
    
    public NotificationDetailsViewModel_Factory(
        final Provider<NotificationRetrievalUseCase> provider,
        final Provider<DeleteNotificationHistoryUseCase> provider2)
    {
        super();
        this.notificationRetrievalUseCaseProvider = provider;
        this.deleteNotificationHistoryUseCaseProvider = provider2;
    }
    
    /**
     * Provider lookups happen on every call, so each call returns a new view model.
     */
    @Override
    public NotificationDetailsViewModel get()
    {
        return newInstance(this.notificationRetrievalUseCaseProvider.get(),
            this.deleteNotificationHistoryUseCaseProvider.get());
    }
    
    public static NotificationDetailsViewModel_Factory create(
        final Provider<NotificationRetrievalUseCase> provider,
        final Provider<DeleteNotificationHistoryUseCase> provider2)
    {
        return new NotificationDetailsViewModel_Factory(provider, provider2);
    }
    
    public static NotificationDetailsViewModel newInstance(
        final NotificationRetrievalUseCase notificationRetrievalUseCase,
        final DeleteNotificationHistoryUseCase deleteNotificationHistoryUseCase)
    {
        return new NotificationDetailsViewModel(notificationRetrievalUseCase,
            deleteNotificationHistoryUseCase);
    }
}
