package app

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch

/**
 * Converts this [ObservableSource] into a [Flow].
 * The subscription is disposed when the flow is closed.
 */
public fun <T : Any> ObservableSource<T>.asFlow(): Flow<T> = channelFlow {
    val disposableRef = AtomicReference<Disposable>()
    val observer = object : Observer<T> {
        override fun onComplete() {
            close()
        }

        override fun onSubscribe(d: Disposable) {
            if (!disposableRef.compareAndSet(null, d)) {
                d.dispose()
            }
        }

        override fun onNext(t: T) {
            try {
                trySendBlocking(t)
            } catch (_: InterruptedException) {
            }
        }

        override fun onError(e: Throwable) {
            close(e)
        }
    }
    this@asFlow.subscribe(observer)
    awaitClose { disposableRef.getAndSet(Disposable.disposed())?.dispose() }
}

/**
 * Creates an [Observable] which produces values from this [Flow].
 * Unsubscribing cancels a flow.
 *
 * Note that any [Flow] is cold and starts only when [Observer] subscribes to [Observable],
 * each requested Rx3 stream will be a fully independent copy of original [Flow].
 */
@OptIn(DelicateCoroutinesApi::class, InternalCoroutinesApi::class)
@JvmOverloads
public fun <T : Any> Flow<T>.asObservable(context: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext): Observable<T> =
        Observable.create { emitter ->
            val job = GlobalScope.launch(Dispatchers.Unconfined + context, CoroutineStart.ATOMIC) {
                try {
                    this@asObservable.collect { value -> emitter.onNext(value) }
                    emitter.onComplete()
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        // the emitter no longer accepts the error, so it is reported to the coroutine context
                        if (!emitter.tryOnError(e)) {
                            handleCoroutineException(coroutineContext, e)
                        }
                    } else {
                        emitter.onComplete()
                    }
                }
            }
            emitter.setCancellable(RxCancellable(job))
        }
