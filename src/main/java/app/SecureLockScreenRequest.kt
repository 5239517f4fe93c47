package app

/** Why the secure lock screen is checked: the screen that asks, to go back to once the check is done. */
data class SecureLockScreenRequest(
    val source: String,
    val requiresLockScreen: Boolean = true,
)
