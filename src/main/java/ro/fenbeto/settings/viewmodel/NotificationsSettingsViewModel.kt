/*
 * Manages notification preferences for push, email and SMS as three on/off items in the view
 * state. Cached flags fill the items once on create, and the wallet profile and platform
 * notification settings are reloaded on every resume. A toggle event flips one item only when the
 * platform allows notifications; otherwise it emits an effect that opens the app or channel
 * settings. After a flip, all three flags go to the update use case, and on success the cached
 * flags are read again.
 */
package ro.fenbeto.settings.viewmodel

import domain.Async
import domain.NotificationsSettingsContract.NotificationsSettingsEffect
import domain.NotificationsSettingsContract.NotificationsSettingsEvent
import domain.NotificationsSettingsState
import domain.NotificationsSettingsState.NotificationCategory
import domain.NotificationsSettingsState.NotificationItem
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel

class NotificationsSettingsViewModel @Inject constructor(
    private val getWalletProfileUseCase: domain.GetWalletProfileUseCase,
    private val getCachedNotificationFlagsUseCase: domain.GetCachedNotificationFlagsUseCase,
    private val updateNotificationsFlagsUseCase: domain.UpdateNotificationsFlagsUseCase,
    private val getAndroidNotificationSettingsUseCase: domain.GetAndroidNotificationSettingsUseCase,
) : ComposeViewModel<NotificationsSettingsState, NotificationsSettingsEvent, NotificationsSettingsEffect>() {

    override fun setInitialState() = NotificationsSettingsState()

    /**
     * Cached flags are read only once, when the view model is created.
     */
    override fun onCreate() {
        super.onCreate()
        getNotificationFlagsFromCache()
    }

    /**
     * Reloading on every resume picks up changes made in the system settings opened by the
     * navigation effects.
     */
    override fun onResume() {
        super.onResume()
        getAndroidNotificationSettings()
        getWalletProfile()
    }

    override fun handleEvent(event: NotificationsSettingsEvent) {
        super.handleEvent(event)

        when (event) {
            is NotificationsSettingsEvent.ToggleCategory -> {
                // Precondition: androidSettings must already hold an AndroidNotificationSettings
                // value, as requested in onResume; the cast throws otherwise.
                val mappings = viewState.value.androidSettings.value as domain.AndroidNotificationSettings

                // Toggle only when the system allows notifications, otherwise point the user to the blocking setting
                when {
                     mappings.notificationsEnabled -> toggleNotificationCategory(event)
                     // The app-level check wins over the channel check: with both disabled, only
                     // OpenAppSettings is emitted. If notifications are off while both flags read
                     // as enabled, no branch matches and nothing happens.
                     !mappings.appNotificationsEnabled ->
                         setEffect { NotificationsSettingsEffect.Navigation.OpenAppSettings }
                     !mappings.channelEnabled ->
                         setEffect { NotificationsSettingsEffect.Navigation.OpenChannelSettings }
                 }
            }
        }
    }

    private fun getNotificationFlagsFromCache() {
        // A null flags value leaves the state unchanged, so items already loaded are kept.
        getCachedNotificationFlagsUseCase.execute(
            this,
            reducer = { state, flags ->
                flags.value?.let { notificationFlags ->
                    state.copy(
                        items = Async(
                            listOf(
                                NotificationItem(notificationFlags.pushEnabled, NotificationCategory.PUSH),
                                NotificationItem(notificationFlags.emailEnabled, NotificationCategory.EMAIL),
                                NotificationItem(notificationFlags.smsEnabled, NotificationCategory.SMS),
                            )
                        )
                    )
                } ?: state
            },
            shouldExecute = { result -> result.value != null },
        )
    }

    private fun toggleNotificationCategory(event: NotificationsSettingsEvent.ToggleCategory) {
        // Only the item whose category matches the event is inverted; items.value must be
        // non-null, filled by the cache or profile load.
        setState {
            copy(
                items = Async(
                    viewState.value.items.value!!.map { item ->
                        if (item.category == event.category) {
                            item.copy(enabled = !item.enabled)
                        } else {
                            item
                        }
                    }
                )
            )
        }

        // The builder is filled from every current item, so all three flags are sent, not just the
        // toggled one.
        val flags = domain.UpdateNotificationsFlagsUseCase.NotificationFlagsBuilder().apply {
            viewState.value.items.value!!.forEach { item ->
                when (item.category) {
                    NotificationCategory.PUSH -> pushEnabled = item.enabled
                    NotificationCategory.EMAIL -> emailEnabled = item.enabled
                    NotificationCategory.SMS -> smsEnabled = item.enabled
                }
            }
        }

        updateNotificationsFlagsUseCase.execute(
            this,
            flags,
            onResult = { result ->
                if (result.isSuccess) {
                    // On failure nothing is re-read, so the locally flipped item stays as shown.
                    getNotificationFlagsFromCache()
                }
            }
        )
    }

    private fun getWalletProfile() {
        // Whenever the profile carries notification flags, its reducer replaces all three items,
        // overwriting values taken from the cache.
        getWalletProfileUseCase.execute(
            viewModel = this,
            reducer = { state, flags ->
                flags.value?.notificationFlags?.let { notificationFlags ->
                    state.copy(
                        items = Async(
                            listOf(
                                NotificationItem(notificationFlags.pushEnabled, NotificationCategory.PUSH),
                                NotificationItem(notificationFlags.emailEnabled, NotificationCategory.EMAIL),
                                NotificationItem(notificationFlags.smsEnabled, NotificationCategory.SMS),
                            )
                        )
                    )
                } ?: state
            }
        )
    }

    private fun getAndroidNotificationSettings() {
        // Every result, loading or not, is stored in androidSettings; shouldExecute returns false
        // while the current result is loading.
        getAndroidNotificationSettingsUseCase.execute(
            this,
            reducer = { state, result -> state.copy(androidSettings = result) },
            shouldExecute = { result -> !result.isLoading },
        )
    }
}
