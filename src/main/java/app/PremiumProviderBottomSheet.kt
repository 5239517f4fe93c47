/*
 * Builds a promotional bottom sheet whose layout is inflated through a binding, then wires two
 * buttons, starts an animation and fills the info text with a span built from a string and an
 * icon. Tapping the close button only dismisses the sheet. Tapping the action button first runs
 * the optional callback given at construction, then dismisses. Both click handlers wrap their work
 * between ClickTracker.onClickStart and onClickEnd.
 */
package app

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ro.fenbeto.pay.R

/**
 * Bottom sheet promoting the premium provider subscription.
 *
 * @property dismissAction Invoked before dismissing when the action button is tapped
 */
class PremiumProviderBottomSheet(private val dismissAction: (() -> Unit)? = null) : BaseDialogFragment() {
    
    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?, 
        savedInstanceState: Bundle?
    ): View {
        // View binding for type-safe access to UI elements
        val binding = ViewBindingInflater.inflate(
            inflater,
            R.layout.view_premium_provider_bottom_sheet,
            container
        ) as ViewPremiumProviderBottomSheetBinding

        binding.closeButton.run {
            this.setOnClickListener { view ->
                ClickTracker.onClickStart(view)
                // The finally block pairs every onClickStart with an onClickEnd, even if
                // dismissing throws.
                try {
                    dismissDialog()
                } finally {
                    ClickTracker.onClickEnd()
                }
            }
        }
        
        binding.actionButton.run {
            this.setOnClickListener { view ->
                ClickTracker.onClickStart(view)
                try {
                    // If the callback throws, the dismiss is skipped, but onClickEnd still runs
                    // through the finally block.
                    runAndDismiss()
                } finally {
                    ClickTracker.onClickEnd()
                }
            }
        }
        
        // Set animation
        binding.animationView.setAnimation("crown.json")
        
        // Format text with icon
        binding.infoText.text = TextSpanFactory.create(
            arrayOf<Any>(
                R.string.pago_subscription_promo_info_tooltip,
                R.drawable.ic_select_provider_premium,
                binding.infoText.lineHeight,
                binding.infoText.lineHeight,
                arrayOf<Any>()
            ),
            -2146029508,
            2146029509,
            R.string.pago_subscription_promo_info_tooltip
        ) as SpannableStringBuilder
        
        return binding.root
    }
    
    /**
     * Dismisses the dialog
     */
    private fun dismissDialog() {
        // When no dialog exists yet, or it is already gone, the safe call makes this do nothing.
        dialog?.dismiss()
    }
    
    /**
     * Executes the action and dismisses the dialog
     */
    private fun runAndDismiss() {
        // With a null callback, only the dismiss runs.
        dismissAction?.invoke()
        dialog?.dismiss()
    }
}
