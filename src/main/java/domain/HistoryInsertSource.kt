/*
 * Inserts one history entity per call and reports completion as LiveData of Unit.
 */
package domain

import androidx.lifecycle.LiveData

class HistoryInsertSource(private val signature: MainViewModel, private val theme: HistoryEntity) : () -> LiveData<Unit> {
    /**
     * The insert result is wrapped as LiveData, and DiscardValue drops it so only Unit is emitted.
     */
    override fun invoke(): LiveData<Unit> = LiveDataMapper.map(LiveDataValues.of(signature.getDatabase().historyDao().insert(theme)),DiscardValue)
}
