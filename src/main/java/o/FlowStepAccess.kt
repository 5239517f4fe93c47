package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Builds a LiveData from a new, empty MutableLiveData. */
internal object FlowStepAccess {
    /** Hands [block] a new MutableLiveData and gives back the LiveData that [block] returns. */
    @JvmStatic
    fun <T> transform(block: (MutableLiveData<T>) -> LiveData<T>): LiveData<T> = block(MutableLiveData())
}
