/*
 * Keeps the latest Bundle shared between observers; each overload builds one through Bundles and
 * passes it to the single-Bundle postValue, which sets it.
 */
package com.telreno.mvvm.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.Bundles

class SharedViewModel: ViewModel() {

    internal val liveData = MutableLiveData<Bundle>()

    fun postValue(bundle: Bundle) {
        // Uses the LiveData value setter, so this must be called on the main thread.
        liveData.value = bundle
    }

    fun <T> postValue(key: String, value: T) {
        val data: Bundle = Bundles.bundleOf(key to value)
        postValue(data)
    }

    fun <T> postValue(vararg segment: Pair<String, T>) {
        val data: Bundle = Bundles.bundleOf(*segment)
        postValue(data)
    }

    internal fun clearValue(){
        val bundle = Bundles.emptyBundle()
        postValue(bundle)
    }

}
