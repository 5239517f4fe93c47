package domain

/** Whether authentication may run while the app is in the background (null leaves it to the use case). */
data class ShouldAuthenticateUserParams(val allowBackgroundAuth: Boolean?)
