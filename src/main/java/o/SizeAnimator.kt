/*
 * Animates a `Dimension` toward one of four sizes chosen by the latest interaction: a started
 * press gives `sizeB`, an entered hover `sizeC`, a gained focus `sizeD`, and anything else,
 * including null, `sizeA`. `updateCurrent` records the interaction and animates through
 * `animateSize`. `setSizes` swaps the four sizes and re-targets from the recorded interaction.
 */
package o

import shared.ValueState

internal class SizeAnimator(
    private var sizeA: Dimension,
    private var sizeB: Dimension,
    private var sizeC: Dimension,
    private var sizeD: Dimension
) {
    private var pending: UserInteraction? = null
    private var resumedCurrent: UserInteraction? = null
    /**
     * Starts at rest on `sizeA`.
     */
    private val animatedValue: AnimatedValue<Dimension, FloatVector> = AnimatedValue(sizeA, dimensionConverter())

    fun currentState(): ValueState<Dimension> {
        return animatedValue.state()
    }

    private fun currentSize(interaction: UserInteraction?): Dimension {
        return when (interaction) {
            is PressEvents.Started -> sizeB
            is HoverEvents.Entered -> sizeC
            is FocusEvents.Gained -> sizeD
            else -> sizeA
        }
    }

    suspend fun setSizes(sizeA: Dimension, sizeB: Dimension, sizeC: Dimension, sizeD: Dimension) {
        this.sizeA = sizeA
        this.sizeB = sizeB
        this.sizeC = sizeC
        this.sizeD = sizeD
        updateAnimation()
    }

    private suspend fun updateAnimation() {
        val target = currentSize(pending)
        // Skips animating when the value is already heading to the right size.
        if (animatedValue.target == target) {
            return
        }
        try {
            animatedValue.moveTo(target)
        } finally {
            // `finally` records the interaction even if the animation throws or is cancelled.
            resumedCurrent = pending
        }
    }

    suspend fun updateCurrent(current: UserInteraction?) {
        val target = currentSize(current)
        // Set before animating so a later `setSizes` targets this interaction.
        pending = current
        try {
            if (animatedValue.target != target) {
                animateSize(animatedValue, target, resumedCurrent, current)
            }
        } finally {
            resumedCurrent = current
        }
    }
}
