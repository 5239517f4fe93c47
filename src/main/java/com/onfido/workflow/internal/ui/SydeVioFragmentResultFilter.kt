/*
 * Matches only UIEvent.OnFragmentResult.OnSydeVioFragmentResult, unlike
 * ErrorSydeVioFragmentFilter, which accepts any UIEvent.OnFragmentResult.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent

import o.injectPayloadHelper

internal object SydeVioFragmentResultFilter : injectPayloadHelper<Any> {

    override fun test(fragmentResult: Any): Boolean =
        fragmentResult is UIEvent.OnFragmentResult.OnSydeVioFragmentResult
}
