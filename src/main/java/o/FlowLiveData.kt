package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** The flow as LiveData that collects it while observed: the library's asLiveData, as the scan loaders call it. */
fun <T> Flow<T>.toLiveData(): LiveData<T> = asLiveData()
