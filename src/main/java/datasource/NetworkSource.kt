/*
 * Runs one network request as a data source and reports its progress, data, empty result or error
 * as SourceResult values through updateValue. execute picks a trace tag and moves to the network
 * thread, where check builds the request LiveData and, if asked, first waits on a connectivity
 * LiveData. observeData then attaches the request to this source, and handleResult turns each
 * Resource into callbacks on the disk thread. An unauthorized error refreshes the token and runs
 * execute again. Observers are added on the main thread, while the save and revert callbacks run
 * on the disk thread.
 */
package datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError
import com.telreno.network.error.UnauthorizedException
import com.telreno.network.error.WasNoInternetConnectionError
import java.lang.reflect.Method

/**
 * loadFromServer may be null, and then execute does nothing. The three save and revert callbacks
 * are optional and are skipped when null.
 */
class NetworkSource<NetworkResultType> constructor(
  private var loadFromServer: (() -> LiveData<Resource<NetworkResultType>>)? = null,
  val saveResult: ((NetworkResultType) -> Unit)? = null,
  val saveEmptyResult: ((EmptyResult) -> Unit)? = null,
  val revertResult: ((ErrorResource) -> Unit)? = null,
  private var checkConnection: Boolean = true,
  val postProgress: Boolean = true,
  val removeConnectionCheckSourceAfterComplete: Boolean = false
) : DataSource<NetworkResultType>() {

  override fun execute() {
    TraceLogger.log("DataSource", "Execute " + javaClass.simpleName)
    // The tag is captured here because the rest of the work runs on other threads, where the
    // current tag may differ. A local tag wins over the current one.
    val traceTag = if (getLocalTraceTag() != null) getLocalTraceTag() else TraceLogger.currentTag()
    if (getLocalTraceTag() != null) {
      TraceLogger.setCurrentTag(getLocalTraceTag()!!)
    }
    loadFromServer?.let { sourceFactory ->
      getAppExecutors().networkIO().execute {
        check(sourceFactory, traceTag)
      }
    }
  }

  private fun check(
    sourceFactory: () -> LiveData<Resource<NetworkResultType>>,
    traceTag: String?
  ) {
    // The request LiveData is created on the network thread before any connectivity check, but it
    // is only observed once fetch runs.
    val data = sourceFactory()
    val fetch: () -> Unit = { observeData(data, traceTag) }
    // When the check is on, addSource for the connectivity LiveData is done on the main thread,
    // and fetch is deferred until a connected state arrives.
    if (checkConnection) {
      // check connectivity before attempting to load data
      val error = ErrorLiveData(ErrorHolder.context())
      getAppExecutors().mainThread().execute {
        observeConnection(error, traceTag, fetch)
      }
    } else {
      fetch()
    }
  }

  private fun observeConnection(
    error: ErrorLiveData,
    traceTag: String?,
    fetch: () -> Unit
  ) {
    addSource(
        error,
        Observer { state ->
          if (state.isConnected()) {
            // After a reconnect, a COMPUTED WasNoInternetConnectionError is emitted before
            // fetching, so observers see that notice first and the data after it.
            if (state.wasDisconnected()) {
              updateValue(
                  SourceResult(
                      error = ErrorResource.create(WasNoInternetConnectionError()),
                      source = SourceType.COMPUTED
                  ), traceTag
              )
            }
            // The connectivity source is removed before fetching, so a later connection change
            // cannot start a second fetch.
            removeSource(error)
            fetch()
          } else {
            // While offline, the revert callback and the NETWORK error run on the disk thread.
            // Unless the flag removes it, the connectivity source stays attached, so a later
            // reconnect still triggers fetch.
            getAppExecutors().diskIO().execute {
              val errorResource = errorResourceOf(NoInternetConnectionError())
              revertResult?.invoke(errorResource)
              updateValue(SourceResult(error = errorResource, source = SourceType.NETWORK), traceTag)
            }
            if (removeConnectionCheckSourceAfterComplete) {
              removeSource(error)
            }
          }
        }
    )
  }

  private fun observeData(
    data: LiveData<Resource<NetworkResultType>>,
    traceTag: String?
  ) {
    // Progress is posted before the request is observed, so it reaches observers ahead of any
    // result.
    if (postProgress) {
      updateValue(
          SourceResult(
              progress = Progress.create(Progress.DEFAULT, SourceType.NETWORK),
              source = SourceType.NETWORK
          ), traceTag
      )
    }
    getAppExecutors().mainThread().execute {
      addSource(data, Observer { resource -> handleResult(resource, traceTag) })
    }
  }

  private fun handleResult(
    resource: Resource<NetworkResultType>,
    traceTag: String?
  ) {
    // Each emitted Resource is handled here, so a request that emits several times saves and posts
    // once for each emission.
    when (resource) {
      is Success -> getAppExecutors().diskIO().execute {
        // Saving happens before updateValue, so observers are told only after saveResult has
        // finished.
        val data = resource.data
        saveResult?.invoke(data)
        updateValue(SourceResult(data = data, source = SourceType.NETWORK), traceTag)
      }
      is Empty -> getAppExecutors().diskIO().execute {
        saveEmptyResult?.invoke(EmptyResult())
        updateValue(SourceResult(isEmpty = true, source = SourceType.NETWORK), traceTag)
      }
      is Error -> {
        // Shared by the non-auth error path and by a failed token refresh.
        val onError: () -> Unit = {
          getAppExecutors().diskIO().execute {
            // A Resource error without a cause is reported as a plain ErrorException.
            val errorResource = ErrorResource.create(
                resource.error ?: ErrorException(), SourceType.NETWORK
            )
            revertResult?.invoke(errorResource)
            updateValue(SourceResult(error = errorResource, source = SourceType.NETWORK), traceTag)
          }
        }
        // On success the refresh calls execute again, which runs the factory and so builds a new
        // request LiveData.
        if (resource.error is UnauthorizedException) {
          // retry the whole request once the token has been refreshed
          ErrorHolder.tokenRefresher().refresh { state ->
            if (state == ResultState.SUCCESS) {
              execute()
            } else {
              onError()
            }
          }
        } else {
          onError()
        }
      }
    }
  }

  companion object {

    private val stringKey = -2338750445584806625L

    // Decodes an encoded char array through the reflective cipher helpers and stores the result in out[0].
    private fun decrypt(chars: CharArray, key: Int, out: Array<Any?>) {
      val state = CipherState()
      state.key = key
      val values = LongArray(chars.size)
      state.index = 0
      // Each char is passed with the state to a method that is looked up by reflection and cached
      // under an integer id. The loop ends only when advance, through its reflected call, moves
      // state.index forward.
      while (state.index < chars.size) {
        val position = state.index
        val c = chars[state.index]
        val value = try {
          var method = ReflectionCache.methods.get(1402162071)
          if (method == null) {
            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1402162071, method)
          }
          (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
          // Reflective invoke wraps thrown exceptions, so the cause is rethrown to surface the
          // original error.
          throw e.cause ?: e
        }
        // The reflected value is masked with the XOR of stringKey and a second constant before it
        // is stored.
        values[position] = value xor (stringKey xor 0xee1ef0123c7519ceuL.toLong())
        advance(state)
      }
      val result = CharArray(values.size)
      state.index = 0
      while (state.index < chars.size) {
        // toInt followed by toChar keeps only the low 16 bits of each value.
        result[state.index] = values[state.index].toInt().toChar()
        advance(state)
      }
      out[0] = String(result)
    }

    /**
     * It only invokes a cached reflective method on the state. Both decrypt loops depend on this
     * call to move forward.
     */
    private fun advance(state: CipherState) {
      try {
        var method = ReflectionCache.methods.get(-1754542114)
        if (method == null) {
          method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
              .getMethod("b", Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-1754542114, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
  }

  /**
   * Uses the same seven constructor properties as equals, folded with 31, so equal sources produce
   * equal hashes.
   */
  override fun hashCode(): Int {
    var result = loadFromServer?.hashCode() ?: 0
    result = 31 * result + (saveResult?.hashCode() ?: 0)
    result = 31 * result + (saveEmptyResult?.hashCode() ?: 0)
    result = 31 * result + (revertResult?.hashCode() ?: 0)
    result = 31 * result + checkConnection.hashCode()
    result = 31 * result + postProgress.hashCode()
    result = 31 * result + removeConnectionCheckSourceAfterComplete.hashCode()
    return result
  }

  override fun toString(): String {
    val suffix = arrayOfNulls<Any>(1)
    // The suffix is decoded again on every call, then appended after the properties and interned.
    decrypt(charArrayOf('\u94f8'), 51307, suffix)
    return "NetworkSource(" +
        "loadFromServer=$loadFromServer, " +
        "saveResult=$saveResult, " +
        "saveEmptyResult=$saveEmptyResult, " +
        "revertResult=$revertResult, " +
        "checkConnection=$checkConnection, " +
        "postProgress=$postProgress, " +
        "removeConnectionCheckSourceAfterComplete=$removeConnectionCheckSourceAfterComplete" +
        (suffix[0] as String).intern()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // The type argument is erased, so sources with different result types but equal properties
    // compare equal.
    if (other !is NetworkSource<*>) return false

    if (loadFromServer != other.loadFromServer) return false
    if (saveResult != other.saveResult) return false
    if (saveEmptyResult != other.saveEmptyResult) return false
    if (revertResult != other.revertResult) return false
    if (checkConnection != other.checkConnection) return false
    if (postProgress != other.postProgress) return false
    if (removeConnectionCheckSourceAfterComplete != other.removeConnectionCheckSourceAfterComplete) return false

    return true
  }
}
