package o

import android.content.Context
import androidx.lifecycle.LiveData

internal class LiveDataSupplier(
    private val context: Context
) : Function0<LiveData<Event<ConnectionState>>> {
    override fun invoke(): LiveData<Event<ConnectionState>> =
        LiveDataMaps.map(ConnectivityLiveData(context), LiveDataMapper)
}
