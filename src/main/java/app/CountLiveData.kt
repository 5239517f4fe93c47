/*
 * Builds a LiveData holding a count of entries loaded for the current time, and picks its sources
 * by login type. With a fitness login it combines the health and fitness entry streams; with any
 * other login it reads only health entries. Each branch chains two LiveDataMapping.map stages that
 * share the local count: the inner stage computes the count as a side effect and returns Unit, and
 * the outer stage returns the count.
 */
package app

import androidx.lifecycle.LiveData
import ro.fenbeto.repository.model.HealthLogin

internal class CountLiveData(private val repository: HealthRepository) : Function0<LiveData<Int>> {
    override fun invoke(): LiveData<Int> = load()
    fun load(): LiveData<Int> {
        // Shared by both map stages in each branch; the outer lambda only reads the value the
        // inner lambda last wrote, so the inner map has to run before the outer one.
        var count = 0
        return if (repository.healthSettings().loginType() == HealthLogin.FITNESS) {
            LiveDataMapping.map(
                LiveDataMapping.map(
                    LiveDataFactory.combine(
                        repository.database().healthEntryDao()
                            .loadEntries(System.currentTimeMillis()),
                        repository.database().fitnessEntryDao()
                            .loadEntries(System.currentTimeMillis())
                    )
                ) { pair ->
                    // Health entries are counted when their accessor returns false
                    val healthCount = pair?.first?.count {
                        !(HealthEntry.dispatch(
                            arrayOf<Any?>(it),
                            2119857607,
                            -2119857604,
                            System.identityHashCode(it)
                        ) as Boolean)
                    } ?: 0
                    // Fitness entries count when isPending is true, and a null pair or null list
                    // adds 0. For example, one health entry whose dispatch is false plus two
                    // pending fitness entries gives 3.
                    val fitnessCount = pair?.second?.count {
                        it.isPending()
                    } ?: 0
                    count = healthCount + fitnessCount
                },
                { count }
            )
        } else {
            // Inside this lambda the login type is read again for every entry rather than once for
            // the branch, so a Fitbit login makes every loaded entry count.
            LiveDataMapping.map(
                LiveDataMapping.map(
                    repository.database().healthEntryDao()
                        .loadEntries(System.currentTimeMillis())
                ) {
                    // With a Fitbit login every entry counts
                    count = it?.count { entry ->
                        repository.healthSettings().loginType() == HealthLogin.FITBIT || !(HealthEntry.dispatch(
                            arrayOf<Any?>(entry),
                            2119857607,
                            -2119857604,
                            System.identityHashCode(entry)
                        ) as Boolean)
                    } ?: 0
                }, { count }
            )
        }
    }
}
