/*
 * Matches only SydeVioScreen.SydeVioResult.Error values; test returns false for any other result
 * or value.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.ui.camera.document.SydeVioScreen

import o.injectPayloadHelper

internal object SydeVioErrorResultFilter : injectPayloadHelper<Any> {

    override fun test(result: Any): Boolean =
        result is SydeVioScreen.SydeVioResult.Error
}
