/*
 * Predicate that passes only the Error case of the motion host fragment's AvcHostResult and
 * rejects all other results or values.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.component.active.video.capture.presentation.host.MotionHostFragment
import io.reactivex.rxjava3.functions.Predicate

object MotionErrorFilter : Predicate<Any> {
    override fun test(event: Any): Boolean {
        return event is MotionHostFragment.AvcHostResult.Error
    }
}
