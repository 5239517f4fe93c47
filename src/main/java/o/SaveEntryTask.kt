/*
 * Saves three strings through the database's repository, either loading them at once or queuing
 * them, then posts Unit.
 */
package o

import androidx.lifecycle.MutableLiveData

internal class SaveEntryTask(
    private val loadDirectly: Boolean,
    private val repository: AnalyticsRepository,
    private val first: String,
    private val second: String,
    private val third: String
) : (MutableLiveData<Unit>) -> Unit {

    override fun invoke(data: MutableLiveData<Unit>) {
        // When true, the strings go straight to load; when false, they are kept in a PendingEntry
        // and enqueued, in the same order.
        if (loadDirectly) {
            repository.getDatabase().getRepository().load(first, second, third)
        } else {
            repository.getDatabase().getRepository().enqueue(PendingEntry(first, second, third))
        }
        // Posted on both branches, so observers get Unit whichever path ran.
        data.postValue(Unit)
    }
}
