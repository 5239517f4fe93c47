/*
 * Animation listener that, when its animation ends, may set the bubble header to the
 * display-balance string, refreshes the fragment's bubble, and chains the next animation onto the
 * bubble view.
 */
package app

import android.view.animation.Animation

class PostCaptureAnimationListener internal constructor(
    internal val fragment: CardDetailsFragment,
    internal val showBalanceText: Boolean,
    internal val nextAnimation: Animation
) : Animation.AnimationListener {

    // Updates the bubble once this animation ends, then starts the next animation on it.
    override fun onAnimationEnd(animation: Animation) {
        val bubbleLayout = CardDetailsFragment.getBinding(fragment).bubbleLayout
        // The header text changes only when showBalanceText is true; otherwise the header keeps
        // its current text.
        if (showBalanceText) {
            TextViewHelper.setTextViewText(bubbleLayout.getHeaderView(), fragment.getString(ro.fenbeto.pay.R.string.card_details_display_balance_button))
        }
        CardDetailsFragment.refreshBubble(fragment)
        bubbleLayout.getBubbleView().startAnimation(nextAnimation)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
