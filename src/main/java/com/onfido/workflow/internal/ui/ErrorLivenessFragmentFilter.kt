/*
 * Matches any UIEvent.OnFragmentResult instance, with no check on which kind of fragment result it
 * is.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent

import o.injectPayloadHelper

internal object ErrorLivenessFragmentFilter : injectPayloadHelper<Any> {

    override fun test(fragmentResult: Any): Boolean =
        fragmentResult is UIEvent.OnFragmentResult

}
