package ro.fenbeto.settings.viewmodel

import domain.Availability

/**
 * Returns false as soon as isHandled is true and skips the dispatcher call.
 */
private object SettingsViewModel1HandleEvent23 : (Availability<kotlin.Boolean>) -> kotlin.Boolean {
    // The second flag is resolved through the static dispatcher of Availability.
    override fun invoke(available: Availability<kotlin.Boolean>): kotlin.Boolean =
        !available.isHandled
            && !(Availability.dispatch(arrayOf<Any?>(available), 324526967,
                -324526966, System.identityHashCode(available)) as kotlin.Boolean)
}
