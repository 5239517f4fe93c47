package shared

/** State of the screen whose view model uses [SettingsUserProfileState]. */
data class SettingsUserProfileState(
    val userProfileResult: Resource<Any?> = Resource(),
    val clientProfileSettings: Any? = null,
    val outputIndex: Any? = null,
) : ViewState
