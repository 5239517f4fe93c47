package domain

/** The notifications settings state: the fields that its view model sets and its screen reads. */
data class NotificationsSettingsState(
    val items: Async<Any?> = Async(null),
    val androidSettings: Any? = null,
) : shared.ViewState
