/*
 * Works like the health flag update but goes through the fitness entry DAO: it writes enabled for
 * name straight away, then returns LiveDataFactory.just(Unit).
 */
package app

import androidx.lifecycle.LiveData

internal class FlagUpdate2(private val repository: HealthRepository, private val name: String, private val enabled: Boolean) : Function0<LiveData<Unit?>> {
    override fun invoke(): LiveData<Unit?> = load()

    fun load(): LiveData<Unit?> = repository.database().fitnessEntryDao()
        .updateFlag(name, enabled).let {
            LiveDataFactory.just(Unit)
        }
}
