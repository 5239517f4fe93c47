/*
 * Relays callbacks from a bound LiveStreamService to listeners set on this object. When the binder
 * arrives, the service is attached with forwarding lambdas that read the listener fields on each
 * call, so listeners may be set before or after binding.
 */
package domain

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.LifecycleOwner
import com.telreno.mvvm.service.LiveStreamService
import core.StreamState

/**
 * The context must also be a LifecycleOwner; both callbacks cast it and throw otherwise.
 */
public class LiveStreamConnection<BD>(private val context: Context) : ServiceConnection {
    private lateinit var service: LiveStreamService<*, *, BD>
    private var dataListener: ((BD, DocumentSelection) -> Unit)? = null
    private var stateListener: ((StreamState) -> Unit)? = null
    private var connectedListener: ((Boolean) -> Unit)? = null

    override fun onServiceDisconnected(name: ComponentName?) {
        service.detach(context as LifecycleOwner)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // Only this service's ServiceBinder passes this cast.
        service = (binder as LiveStreamService<*, *, BD>.ServiceBinder).getService()
        service.setConnectionCallback { isConnected -> connectedListener?.invoke(isConnected) }
        service.attach(context as LifecycleOwner,
            { data, selection -> dataListener?.invoke(data, selection) },
            { state -> stateListener?.invoke(state) })
    }

    /**
     * Returns this for chaining; setDataListener returns nothing, so it has to end a chain.
     */
    public fun setConnectedListener(listener: ((Boolean) -> Unit)?): LiveStreamConnection<BD> {
        connectedListener = listener
        return this
    }

    public fun setStateListener(listener: ((StreamState) -> Unit)?): LiveStreamConnection<BD> {
        stateListener = listener
        return this
    }

    public fun setDataListener(listener: ((BD, DocumentSelection) -> Unit)?) {
        dataListener = listener
    }

}
