/*
 * When invoked, writes enabled to the health entry flag for name right away, ignores the update's
 * result inside let, and returns LiveDataFactory.just(Unit).
 */
package app

import androidx.lifecycle.LiveData

internal class FlagUpdate(private val repository: HealthRepository, private val name: String, private val enabled: Boolean) : Function0<LiveData<Unit?>> {
    override fun invoke(): LiveData<Unit?> = load()

    fun load(): LiveData<Unit?> =
        repository.database().healthEntryDao()
            .updateFlag(name, enabled).let {
                LiveDataFactory.just(Unit)
            }
}
