package common

/**
 * Presenter of the screen opened from a push notification. The screen hands the notification on to
 * the launcher by itself, so the presenter has no step of its own.
 */
class PushNotificationHandlingPresenter(
    private val view: PushNotificationHandlingContract.View,
    private val storage: AppStorage,
) : PushNotificationHandlingContract.Presenter {

    override fun start() {
    }

    override fun unsubscribe() {
    }
}
