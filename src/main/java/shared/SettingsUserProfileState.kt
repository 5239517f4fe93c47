package shared

import common.ClientProfileDto

/** State of the screen whose view model uses [SettingsUserProfileState]. */
data class SettingsUserProfileState(
    val userProfileResult: Resource<Any?> = Resource(),
    val clientProfileSettings: ClientProfileDto? = null,
    val outputIndex: Any? = null,
) : ViewState
