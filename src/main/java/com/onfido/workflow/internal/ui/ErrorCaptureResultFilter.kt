/*
 * RxJava predicate that keeps only CaptureResult.ErrorResult items, so failed captures can be
 * picked out of a stream.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.workflow.model.CaptureResult
import io.reactivex.rxjava3.functions.Predicate

object ErrorCaptureResultFilter : Predicate<Any> {
    override fun test(item: Any): Boolean {
        return item is CaptureResult.ErrorResult
    }
}
