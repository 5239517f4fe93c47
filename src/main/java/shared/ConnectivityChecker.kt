/*
 * Lazily creates one shared checker on the app context and answers online checks by delegating to
 * CheckForNetworkUseCase.
 */
package shared

import android.content.Context
import domain.CheckForNetworkUseCase

/** Tells whether the device is online, from the application context. */
class ConnectivityChecker private constructor(context: Context) {
    private val checkForNetwork = CheckForNetworkUseCase(context)

    fun isConnected(): Boolean = checkForNetwork.check()

    companion object {
        @Volatile
        private var instance: ConnectivityChecker? = null

        @JvmStatic
        fun getInstance(): ConnectivityChecker =
            instance ?: synchronized(this) {
                // The second null check under the lock means two threads racing past the first one
                // still create only one instance, and @Volatile publishes that instance to other
                // threads.
                instance ?: ConnectivityChecker(ContextProvider.getAppContext()).also { instance = it }
            }
    }
}
