/*
 * Checks connectivity once per call by asking a new ConnectivityLiveData whether it is connected.
 */
package o

import android.content.Context

internal class ConnectivityProbe(
    private val context: Context
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return ConnectivityLiveData(context).isConnected()
    }
}
