package com.ixsafen.workflow.internal.ui

import com.ixsafen.workflow.internal.ui.model.UIEvent
import io.reactivex.rxjava3.functions.Predicate

object OnStopFilter : Predicate<Any> {
    override fun test(item: Any): Boolean {
        return item is UIEvent.OnStop
    }
}
