/*
 * Tracks window layout info per Activity and passes each backend update to the consumers
 * registered for that activity. getInstance lazily builds one shared tracker and creates a sidecar
 * backend only if its API version meets the minimum and read() succeeds. Without a backend, each
 * listener immediately gets an empty WindowLayoutInfo. The backend registers an activity when its
 * first listener arrives and unregisters it when its last listener is removed. BackendCallback
 * records each update on the matching registrations and delivers it on each registration's
 * executor.
 */
package o

import android.app.Activity
import android.content.Context
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarCompat
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class LayoutInfoTracker(
  private var backend: WindowBackend?
) : WindowInfoTracker {
  /**
   * A copy-on-write list lets BackendCallback iterate it without taking the lock while adds and
   * removes happen.
   */
  private val listeners: CopyOnWriteArrayList<ListenerRegistration> = CopyOnWriteArrayList()

  init {
    // The callback is installed once here; with a null backend, no layout updates ever arrive.
    backend?.setExtensionCallback(BackendCallback())
  }

  override fun addWindowLayoutInfoListener(
    context: Context,
    executor: Executor,
    consumer: Consumer<WindowLayoutInfo>
  ) {
    // A Context that is not an Activity gets one empty layout and is never registered.
    val activity = context as? Activity ?: run {
      consumer.accept(WindowLayoutInfo(emptyList()))
      return
    }

    lock.withLock {
      val backend = backend
      if (backend == null) {
        consumer.accept(WindowLayoutInfo(emptyList()))
        return@withLock
      }

      // This check must happen before the add, because the new entry would otherwise always match
      // and registerActivity would never be called.
      val hasActivity = hasActivity(activity)
      val listener = ListenerRegistration(activity, executor, consumer)

      listeners.add(listener)

      if (hasActivity) {
        // The earliest registration for this activity supplies its cached lastInfo, so the
        // newcomer does not wait for the next change; if no info has arrived yet, nothing is
        // replayed.
        listeners.firstOrNull {
          activity == it.activity
        }?.lastInfo?.let {
          listener.accept(it)
        }
      } else {
        backend.registerActivity(activity)
      }
    }
  }

  private fun hasActivity(activity: Activity): Boolean =
    listeners.any { activity == it.activity }

  override fun removeWindowLayoutInfoListener(consumer: Consumer<WindowLayoutInfo>) {
    synchronized(lock) {
      if (backend == null) return

      val listenersToRemove = mutableListOf<ListenerRegistration>()

      for (listener in listeners) {
        // Matching is by identity, so one consumer registered for several activities is removed
        // from all of them.
        if (listener.consumer === consumer) {
          listenersToRemove.add(listener)
        }
      }

      listeners.removeAll(listenersToRemove)

      // Unregistering happens after removal, so an activity is dropped only when no listeners
      // remain for it.
      for (listener in listenersToRemove) {
        unregisterIfUnused(listener.activity)
      }
    }
  }

  private fun unregisterIfUnused(activity: Activity) {
    if (!hasActivity(activity)) {
      backend?.unregisterActivity(activity)
    }
  }

  inner class BackendCallback : WindowBackend.Callback {
    override fun onWindowLayoutChanged(activity: Activity, info: WindowLayoutInfo) {
      for (listener in listeners) {
        if (listener.activity == activity) {
          listener.accept(info)
        }
      }
    }
  }

  class ListenerRegistration(
    val activity: Activity,
    private val executor: Executor,
    val consumer: Consumer<WindowLayoutInfo>
  ) {
    private var _lastInfo: WindowLayoutInfo? = null
    val lastInfo: WindowLayoutInfo?
      get() = _lastInfo

    fun accept(info: WindowLayoutInfo) {
      // The info is stored on the calling thread before dispatch, so a later registration can
      // replay it.
      _lastInfo = info

      executor.execute {
        consumer.accept(info)
      }
    }
  }

  companion object {
    @Volatile
    private var instance: LayoutInfoTracker? = null

    private val lock = ReentrantLock()

    fun getInstance(context: Context): LayoutInfoTracker {
      // This uses double-checked locking, and @Volatile makes the published instance visible to
      // other threads.
      if (instance == null) {
        lock.withLock {
          if (instance == null) {
            val backend = createBackend(context)

            // An instance is created even when the backend is null.
            instance = LayoutInfoTracker(backend)
          }
        }
      }

      return instance!!
    }

    fun createBackend(context: Context): WindowBackend? {
      return try {
        val version = check(
          SidecarCompat.IconCompatParcelizer.RemoteActionCompatParcelizer()
        )
        if (!version) {
          return null
        }

        val backend = SidecarCompat(context)
        if (backend.read()) backend else null
      } catch (e: Throwable) {
        null
      }
    }

    fun check(current: ApiVersion?): Boolean =
      current != null && current.compareTo(
        ApiVersion.Companion.minimumSupported()
      ) >= 0
  }
}
