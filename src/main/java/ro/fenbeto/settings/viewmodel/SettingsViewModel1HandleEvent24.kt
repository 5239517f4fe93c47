package ro.fenbeto.settings.viewmodel

import domain.Availability

/**
 * An already handled availability yields false without calling the dispatcher.
 */
private object SettingsViewModel1HandleEvent24 : (Availability<kotlin.Boolean>) -> kotlin.Boolean {
    // The second flag is resolved through the static dispatcher of Availability.
    override fun invoke(available: Availability<kotlin.Boolean>): kotlin.Boolean =
        !available.isHandled
            && !(Availability.dispatch(arrayOf<Any?>(available), 324526967,
                -324526966, System.identityHashCode(available)) as kotlin.Boolean)
}
