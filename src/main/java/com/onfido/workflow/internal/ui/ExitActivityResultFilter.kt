/*
 * Matches only UIEvent.OnActivityResult values, the same check CancellationActivityResultFilter
 * makes; test is false for every other type.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent

import o.injectPayloadHelper

internal object ExitActivityResultFilter : injectPayloadHelper<Any> {

    override fun test(activityResult: Any): Boolean =
        activityResult is UIEvent.OnActivityResult
}
