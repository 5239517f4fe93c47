/*
 * Builds Res values (Success, Loading, Failure), wraps them in LiveData, and maps them inside
 * LiveData and Flow streams. The factory functions feed the toLiveData extensions. Each extension
 * creates a MutableLiveData that holds a single posted value. Both map functions transform only
 * the payload and carry the state through.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telreno.network.error.ErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T> failure(exception: ErrorException): Failure<T> = Failure(exception)

fun <T> loading(): Loading<T> = Loading<T>()

fun <T> success(value: T): Success<T> = Success(value)

/**
 * Unlike failure, this accepts a null exception.
 */
fun <T> failed(exception: ErrorException?): Failure<T> = Failure(exception)

fun <T> toLiveData(): LiveData<Res<T>> = loading<T>().toLiveData()

fun <T> toLiveData(value: T): LiveData<Res<T>> = success(value).toLiveData()

fun <T> toLiveData(exception: ErrorException?): LiveData<Res<T>> = failed<T>(exception).toLiveData()

/**
 * postValue hands the value to the main thread, so getValue returns null until that runs.
 */
fun <T> Success<T>.toLiveData(): LiveData<Res<T>> = MutableLiveData<Res<T>>().also { it.postValue(this) }

fun <T> Loading<T>.toLiveData(): LiveData<Res<T>> = MutableLiveData<Res<T>>().also { it.postValue(this) }

fun <T> Failure<T>.toLiveData(): LiveData<Res<T>> = MutableLiveData<Res<T>>().also { it.postValue(this) }

fun <T> successOf(value: T): Success<T> = success(value)

fun <T> successLiveData(value: T): LiveData<Res<T>> = toLiveData(value)

fun <T> failureOf(exception: ErrorException): Failure<T> = failed(exception)

fun <T> failureLiveData(exception: ErrorException): LiveData<Res<T>> = toLiveData<T>(exception)

fun <X, Y> LiveData<Res<X>>.map(mapFunction: (X) -> Y): LiveData<Res<Y>> =
    mapLiveData(this) {
        // Any state other than Success or Loading is cast to Failure, and its error is passed on
        // under the new type.
        when (it) {
            is Success -> success(mapFunction(it.value))
            is Loading -> loading<Y>()
            else -> failed<Y>((it as Failure<X>).errorException)
        }
    }

fun <X> LiveData<Res<X>>.mapToPlaceholder(): LiveData<Res<Placeholder>> =
    this.map { Placeholder() }

/**
 * This resolves to the Flow map below, because the kotlinx map is not imported.
 */
fun <X> Flow<Res<X>>.asPlaceholder(): Flow<Res<Placeholder>> = map { Placeholder() }

fun <X, Y> Flow<Res<X>>.map(mapFunction: (X) -> Y): Flow<Res<Y>> =
    object : Flow<Res<Y>> {
        override suspend fun collect(collector: FlowCollector<Res<Y>>) {
            // Each collection of the returned flow collects the upstream again through a fresh
            // MappingCollector.
            this@map.collect(MappingCollector(collector, mapFunction))
        }
    }
