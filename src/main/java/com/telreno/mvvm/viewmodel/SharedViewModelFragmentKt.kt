@file:JvmName("SharedViewModelFragmentKt")

package com.telreno.mvvm.viewmodel

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

fun observeWith(data: MutableLiveData<Bundle>, owner: LifecycleOwner, function: (Bundle) -> Unit) {
    data.observe(owner) {
        // Empty bundles are skipped; non-empty ones stay and are delivered again on
        // re-observation.
        if (!it.isEmpty()) function(it)
    }
}
