/*
 * Matches any UIEvent.OnFragmentResult, unlike SydeVioFragmentResultFilter, which tests for
 * UIEvent.OnFragmentResult.OnSydeVioFragmentResult.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent

import o.injectPayloadHelper

internal object ErrorSydeVioFragmentFilter : injectPayloadHelper<Any> {

    override fun test(fragmentResult: Any): Boolean =
        fragmentResult is UIEvent.OnFragmentResult

}
