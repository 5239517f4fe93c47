package o

import app.NotificationSettings
import domain.AndroidNotificationSettings
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/** Reads what the system allows of the app's notifications: app-wide and on its notification channel. */
class GetAndroidNotificationSettingsUseCase @Inject constructor(
    private val notificationSettings: NotificationSettings,
) : BaseUseCase<Unit, AndroidNotificationSettings, Nothing> {

    override suspend fun run(params: Unit?): AndroidNotificationSettings {
        val channelEnabled = notificationSettings.isChannelEnabled()
        return AndroidNotificationSettings(
            notificationsEnabled = channelEnabled,
            appNotificationsEnabled = notificationSettings.areNotificationsEnabled(),
            channelEnabled = channelEnabled,
        )
    }

    /** Reads the settings for [viewModel] and, when [shouldExecute] accepts the result, folds it into the state with [reducer]. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        reducer: (S, Resource<AndroidNotificationSettings>) -> S,
        shouldExecute: ((Resource<AndroidNotificationSettings>) -> Boolean)? = null,
    ) = BaseUseCase.execute<AndroidNotificationSettings, S>(this, viewModel, null, shouldExecute, null, false, null, null, reducer, 0)
}
