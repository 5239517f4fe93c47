/*
 * Builds the presenters for push-notification handling and the tour. Each provider returns a new
 * presenter, typed as its contract interface, and passes the view, storage and, for the tour, the
 * analytics use case straight through in order.
 */
package ro.fenbeto.boot.di.module

import common.AppStorage
import common.PushNotificationHandlingContract
import common.PushNotificationHandlingPresenter
import common.RegisterAnalyticsUseCase
import common.TourContract
import common.TourPresenter

class BootModule {
    fun providePushNotificationHandlingPresenter(
        view: PushNotificationHandlingContract.View,
        storage: AppStorage,
    ): PushNotificationHandlingContract.Presenter = PushNotificationHandlingPresenter(
        view,
        storage,
    )

    fun provideTourPresenter(
        view: TourContract.View,
        storage: AppStorage,
        registerAnalyticsUseCase: RegisterAnalyticsUseCase,
    ): TourContract.Presenter = TourPresenter(
        view,
        storage,
        registerAnalyticsUseCase,
    )
}
