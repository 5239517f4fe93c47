/*
 * Shows a bottom sheet with a title, an optional message, an option flag and close and confirm
 * buttons. onCreateView binds the constructor values into the inflated binding and routes clicks
 * to companion functions that wrap each handler in ClickTracker.enter and exit. Confirm switches
 * the binding to loading and runs onConfirm, while close dismisses the dialog. The loading state
 * stays on until hideLoading is called.
 */
package o

import core.StringProvider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ro.fenbeto.pay.R

/**
 * About subscription before you go bottom sheet
 */
class SubscriptionBeforeYouGoBottomSheet(
    private val title: String,
    private val message: String? = StringProvider.get(
        TextType.TYPE_STANDARD.value()
    ),
    private val showOption: Boolean? = false,
    private val onConfirm: (() -> Unit)? = null
) : BaseBottomSheetFragment() {

    /**
     * Null until onCreateView succeeds; hideLoading and confirm leave the view untouched while it
     * is null.
     */
    private var binding: ViewSubscriptionBeforeYouGoBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // If the inflater returns null, binding stays null and onCreateView returns a null view.
        binding = (BindingInflater.inflate(
            inflater,
            R.layout.view_subscription_before_you_go_bottom_sheet,
            group
        ) as ViewSubscriptionBeforeYouGoBottomSheetBinding?)
            ?.apply {
                run {
                    setTitle(this@SubscriptionBeforeYouGoBottomSheet.title)
                    setMessage(this@SubscriptionBeforeYouGoBottomSheet.message)
                    // A null showOption is shown as false.
                    setShowOption(this@SubscriptionBeforeYouGoBottomSheet.showOption ?: false)
                    closeButton.setOnClickListener {
                        onCloseClick(
                            this@SubscriptionBeforeYouGoBottomSheet,
                            it
                        )
                    }
                    confirmButton.setOnClickListener {
                        onConfirmClick(
                            this@SubscriptionBeforeYouGoBottomSheet,
                            it
                        )
                    }
                }
            }
        return binding?.run {
            root
        }
    }

    fun hideLoading() {
        binding?.setLoading(false)
    }

    companion object {

        @JvmStatic
        private fun onCloseClick(
            fragment: SubscriptionBeforeYouGoBottomSheet,
            view: View
        ) {
            ClickTracker.enter(view)
            // The finally block pairs every enter with an exit, even when the handler throws.
            try {
                closeSheet(fragment)
            } finally {
                ClickTracker.exit()
            }
        }

        @JvmStatic
        private fun onConfirmClick(
            fragment: SubscriptionBeforeYouGoBottomSheet,
            view: View
        ) {
            ClickTracker.enter(view)
            try {
                confirm(fragment)
            } finally {
                ClickTracker.exit()
            }
        }

        @JvmStatic
        private fun closeSheet(
            fragment: SubscriptionBeforeYouGoBottomSheet
        ) {
            // When dialog is null, nothing is dismissed.
            fragment.dialog?.dismiss()
        }

        @JvmStatic
        private fun confirm(
            fragment: SubscriptionBeforeYouGoBottomSheet
        ) {
            // Loading is switched on even when onConfirm is null, and only hideLoading switches it
            // off again.
            fragment.binding?.setLoading(true)
            fragment.onConfirm.let {
                it?.invoke()
            }
        }
    }
}
