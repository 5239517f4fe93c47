/*
 * Shares a Bundle through LiveData like SharedViewModel, but has no clearValue, so a posted Bundle
 * stays until another replaces it.
 */
package com.telreno.mvvm.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.Bundles

class SharedViewModelFragment : ViewModel() {

    internal val liveData = MutableLiveData<Bundle>()

    fun postValue(bundle: Bundle) {
        // Sets the value synchronously, so callers must be on the main thread.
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

}
