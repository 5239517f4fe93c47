/*
 * Negates the Boolean that Resource.dispatch returns for the given resource. A result that is not
 * a Boolean fails the cast.
 */
package ro.fenbeto.settings.viewmodel

import domain.Resource

internal object SettingsViewModel1HandleEvent7 : (Resource<Boolean>) -> Boolean {
    override fun invoke(available: Resource<Boolean>): Boolean {
        return !(Resource.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)
    }
}
