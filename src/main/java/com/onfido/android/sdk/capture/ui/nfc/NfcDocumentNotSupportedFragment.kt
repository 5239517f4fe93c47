/*
 * Shows a screen with an exit button and a primary button, forwarding both clicks to a view model
 * owned by the parent fragment. Dependencies are injected when the view is created, and a screen
 * view is tracked on each start, so the fragment must be hosted inside a parent fragment.
 */
package com.onfido.android.sdk.capture.ui.nfc

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.onfido.android.sdk.capture.R
import com.onfido.android.sdk.capture.common.SdkController
import com.onfido.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker
import com.onfido.android.sdk.capture.ui.widget.OnfidoButton
import javax.inject.Inject

internal class NfcDocumentNotSupportedFragment : Fragment(R.layout.onfido_fragment_nfc_document_not_supported) {

    /**
     * Left unset until onViewCreated injects it, and later read in onStart.
     */
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    // Shared with the hosting parent fragment
    private val nfcViewModel by viewModels<NfcHostViewModel>(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before anything reads screenTracker; the first onStart comes after
        // onViewCreated.
        SdkController.getInstance().getSdkComponent(requireContext()).inject(this)
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.btnExit)
            .setOnClickListener { nfcViewModel.exitFlowAtDocumentNotSupportedClicked() }

        view.findViewById<OnfidoButton>(R.id.btnPrimary).apply {
            // The label is chosen once per view creation and is not refreshed afterwards.
            setText(getPrimaryButtonText())
            setOnClickListener { nfcViewModel.restartSydeVio() }
        }

    }

    @StringRes
    private fun getPrimaryButtonText(): Int {
        // When isOnlyOneDocAvailable() returns true, the alternative label is used; otherwise the
        // default label is used.
        return if (nfcViewModel.isOnlyOneDocAvailable()) {
            R.string.onfido_nfc_scan_error_document_alt_primary_button
        } else {
            R.string.onfido_nfc_scan_error_document_primary_button
        }
    }

    override fun onStart() {
        super.onStart()
        // Fires on every start, including returns from the background, not just the first display.
        screenTracker.trackNfcDocumentNotSupported()
    }

    companion object {
        @JvmStatic
        fun createInstance() = NfcDocumentNotSupportedFragment()
    }
}
