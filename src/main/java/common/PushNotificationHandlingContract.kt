package common

import domain.BasePresenter

/** The screen opened from a push notification and its presenter (PushNotificationHandlingPresenter). */
interface PushNotificationHandlingContract {

    interface View

    interface Presenter : BasePresenter
}
