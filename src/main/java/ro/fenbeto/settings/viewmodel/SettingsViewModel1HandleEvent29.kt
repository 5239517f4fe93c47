/*
 * Unwraps a Boolean resource and returns its data, treating null data as false.
 */
package ro.fenbeto.settings.viewmodel

import domain.Resource

internal object SettingsViewModel1HandleEvent29 : (Resource<Boolean>) -> Boolean {
    override fun invoke(available: Resource<Boolean>): Boolean {
        val data = available.data
        return data ?: false
    }
}
