/*
 * Builds the notification use cases from one NotificationRepository. Each provider wraps the
 * repository it is given in a new use case, keeping no instances of its own, so any sharing
 * depends on the caller.
 */
package ro.fenbeto.notification.di.module

import domain.DeleteNotificationHistoryUseCase
import domain.NotificationCountUseCase
import domain.NotificationListUseCase
import domain.NotificationRepository
import domain.NotificationRetrievalUseCase
import domain.NotificationSettingsUseCase
import domain.NotificationStatusUseCase

class NotificationsUseCaseModule {

    /**
     * The same repository instance is wanted by every provider here, so they all read and change
     * the same notification data.
     */
    fun provideNotificationRetrievalUseCase(repository: NotificationRepository): NotificationRetrievalUseCase =
        NotificationRetrievalUseCase(repository)

    fun provideNotificationListUseCase(repository: NotificationRepository): NotificationListUseCase =
        NotificationListUseCase(repository)

    fun provideDeleteNotificationHistoryUseCase(repository: NotificationRepository): DeleteNotificationHistoryUseCase =
        DeleteNotificationHistoryUseCase(repository)

    fun provideNotificationCountUseCase(repository: NotificationRepository): NotificationCountUseCase =
        NotificationCountUseCase(repository)

    fun provideNotificationStatusUseCase(repository: NotificationRepository): NotificationStatusUseCase =
        NotificationStatusUseCase(repository)

    fun provideNotificationSettingsUseCase(repository: NotificationRepository): NotificationSettingsUseCase =
        NotificationSettingsUseCase(repository)
}
