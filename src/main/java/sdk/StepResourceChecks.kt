/*
 * Adds extension predicates and two builders for StepResource. The error-kind checks call hasError
 * before using !! on the state. create wraps an optional exception in a StepState, and map
 * transforms the data while keeping the state, result, loading flag and origin.
 */
package sdk

import com.telreno.network.error.ErrorException
import com.telreno.network.error.InternalServerError
import com.telreno.network.error.NoInternetConnectionError
import com.telreno.network.error.WasNoInternetConnectionError

fun <T> StepResource<T>.isCached(): Boolean {
  return this.origin() == DataOrigin.CACHED
}

fun <T> StepResource<T>.hasValue(): Boolean {
  return this.data() != null
}

fun <T> StepResource<T>.hasError(): Boolean {
  // Counts as an error whenever a state exists, whatever error that state holds.
  return this.state() != null
}

fun <T> StepResource<T>.isNoInternet(): Boolean {
  return this.hasError() && this.state()!!.error() is NoInternetConnectionError
}

fun <T> StepResource<T>.isWasNoInternet(): Boolean {
  return this.hasError() && this.state()!!.error() is WasNoInternetConnectionError
}

fun <T> StepResource<T>.isInternalServerError(): Boolean {
  return this.hasError() && this.state()!!.error() is InternalServerError
}

fun <T> StepResource<T>.isLoading(): Boolean {
  return this.loading()
}

fun <T> StepResource<T>.hasResultWrite(): Boolean {
  // A null result gives false.
  return this.result()?.write() ?: false
}

/**
 * The state parameter sets the origin, with COMPUTED as the default. A null exception leaves the
 * state null, so hasError is false.
 */
fun <T> create(data: T, state: DataOrigin = DataOrigin.COMPUTED, result: StepResult? = null, callback: StepCallback<*>? = null, exception: ErrorException? = null): StepResource<T> {
  return StepResource(
    data,
    exception?.let<ErrorException, StepState>(::StepState),
    result,
    callback = callback,
    origin = state
  )
}

fun <T, R> StepResource<T>.map(transform: ((T?) -> R?)? = null): StepResource<R> {
  // With no transform the new data is null. The transform is still called when the current data is
  // null.
  val newValue: R? = transform?.invoke(this.data())
  return StepResource(
    newValue,
    this.state(),
    this.result(),
    this.loading(),
    StepResource.dispatch(arrayOf<Any?>(this), -191323513, 191323513, System.identityHashCode(this)) as StepCallback<*>?,
    this.origin()
  )
}
