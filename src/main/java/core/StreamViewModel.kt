package core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** View model of a live stream service: it publishes the steps of the data [VD] that the service handles. */
abstract class StreamViewModel<VD> : ViewModel() {
    val liveData = MutableLiveData<StreamStep<VD>>()
}
