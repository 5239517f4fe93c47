/*
 * Passes each non-empty shared Bundle to function, then replaces it through clearValue so it is
 * not handed on again.
 */
@file:JvmName("SharedViewModelKt")

package com.telreno.mvvm.viewmodel

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

fun SharedViewModel.observeWith(owner: LifecycleOwner, function: (Bundle) -> Unit) {
    val model = this
    model.liveData.observe(owner) {
        if (!it.isEmpty()) {
            function(it)
            model.clearValue()
        }
    }
}
