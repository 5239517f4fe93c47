/*
 * Packages the visibility switch as a () -> Unit callback; invoke just delegates to show.
 */
package com.onfido.hosted.web.module

import android.view.View.GONE
import android.view.View.VISIBLE
import com.onfido.android.sdk.capture.databinding.OnfidoHostedWebModuleFragmentLayoutBinding

/** Shows the web view and hides the error layout. */
internal class ShowWebViewAction(
    private val binding: OnfidoHostedWebModuleFragmentLayoutBinding,
) : () -> Unit {

    override fun invoke() = show()

    fun show() {
        binding.onfidoWebView.visibility = VISIBLE
        // GONE rather than INVISIBLE, so the hidden error layout takes up no space.
        binding.webViewErrorLayout.visibility = GONE
    }
}
