package o

import android.content.Context
import androidx.lifecycle.LiveData

internal class LiveDataSupplier(
    private val context: Context
) : Function0<LiveData<Event<ConnectionState>>> {
    override fun invoke(): LiveData<Event<ConnectionState>> =
        LiveDataMaps.map(ConnectivityLiveData(context), LiveDataMapper)

    companion object {
        /**
         * The push token source of [PushTokenStep]: reads the access code of [digest] on each call.
         */
        operator fun invoke(digest: PushTokenStep): () -> LiveData<String> = object : () -> LiveData<String> {
            override fun invoke(): LiveData<String> = write()
            fun write(): LiveData<String> = Accessor.switchMap(AccessCodeReader(digest))
        }
    }
}
