/*
 * Holds one lazily built ProviderConnection for the process, which runs on the looper of a
 * dedicated background thread.
 */
package core

import android.content.Context
import android.os.HandlerThread
import android.os.Looper

object ConnectionManager {

  private var instance: ProviderConnection? = null

  fun getInstance(context: Context): ProviderConnection{
    // The lock stops concurrent first calls from creating two connections and two threads.
    return synchronized(this) {
      instance ?: ProviderConnection(context.applicationContext, createLooper()).also { instance = it }
    }
  }

  private fun createLooper(): Looper {
    return HandlerThread(
        "ProviderConnectionManager",
        9)
        .apply { start() }
        .looper
  }
}
