package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/** Turns the binding's flows into the LiveData that the scan lambdas hand on. */
object LiveDataConverter {
    /** The flow as LiveData that collects it while observed ([toLiveData]). */
    fun <T> convert(flow: Flow<T>): LiveData<T> = flow.toLiveData()
}
