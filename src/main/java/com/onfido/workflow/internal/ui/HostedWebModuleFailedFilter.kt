/*
 * Predicate that passes only HostedWebModuleFailed values and rejects every other event given to
 * it.
 */
package com.onfido.workflow.internal.ui

import com.onfido.hosted.web.module.model.HostedWebModuleFailed
import io.reactivex.rxjava3.functions.Predicate

object HostedWebModuleFailedFilter : Predicate<Any> {
    override fun test(event: Any): Boolean {
        return event is HostedWebModuleFailed
    }
}
