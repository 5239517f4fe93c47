/*
 * Observes a Bundle LiveData for owner, passing only non-empty Bundles to function and leaving the
 * value unchanged.
 */
@file:JvmName("SharedViewModelFragmentKt")

package com.telreno.mvvm.viewmodel

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

fun MutableLiveData<Bundle>.observeWith(owner: LifecycleOwner, function: (Bundle) -> Unit) {
    val data = this
    data.observe(owner) {
        if (!it.isEmpty()) function(it)
    }
}
