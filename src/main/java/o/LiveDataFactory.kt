package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Builds LiveData whose value a task posts from a background thread.
 */
object LiveDataFactory {
    /** One thread runs the tasks one at a time, in the order they came. */
    private val executor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Runs [task] in the background with a new LiveData, which it fills with postValue, and returns
     * that LiveData at once.
     */
    fun <T> liveData(task: (MutableLiveData<T>) -> Unit): LiveData<T> {
        val data = MutableLiveData<T>()
        executor.execute { task(data) }
        return data
    }

    /** The same as [liveData], under the name that the card callers use. */
    fun <T> create(task: (MutableLiveData<T>) -> Unit): LiveData<T> = liveData(task)

    /** LiveData that already holds [value]. */
    fun <T> wrap(value: T): LiveData<T> = MutableLiveData(value)

    /** LiveData that already holds the successful [Outcome] of [value]. */
    fun <T> fromValue(value: T): LiveData<Outcome<T>> = MutableLiveData(Outcome<T>(value))

    /** LiveData that already holds a [ScanResult] with [value]. */
    fun <T> success(value: T): LiveData<ScanResult<T>> = MutableLiveData(ScanResult<T>(value))

    /** LiveData that already holds a [ScanResult] that failed with [error]. */
    fun <T> error(error: Throwable): LiveData<ScanResult<T>> = MutableLiveData(ScanResult<T>(error = error))

    /** A successful [ApiResponse] whose body is [value]. */
    fun <T> of(value: T): ApiResponse<T> = retrofit2.Response.success(value)
}
