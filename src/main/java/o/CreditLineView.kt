/*
 * Draws a credit line as a progress bar with used and remaining amounts, and places two floating
 * labels over it. setCreditLine fills the binding, sets the bar's max to used plus remaining,
 * picks a CreditLineState and registers a layout listener on the progress container with that
 * state. The companion's public static functions forward to private ones. These attach listeners
 * to the end and start labels and, once the labels have widths, move them: the end label according
 * to the state, and the start label centered over the unfilled part or pinned to the right edge.
 */
package o

import android.content.Context
import android.util.AttributeSet
import java.math.BigDecimal
import ro.fenbeto.pay.R

class CreditLineView : BindingView<CreditLineBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    override val layoutId: Int get() = R.layout.view_credit_line_progress

    fun setCreditLine(used: BigDecimal, remaining: BigDecimal, label: String) {
        binding.progressBar.setOnTouchListener(ProgressTouchListener())
        // Zero remaining gives UNCONSUMED, otherwise zero used gives CONSUMED, and anything else
        // gives IN_PROGRESS; both zero gives UNCONSUMED because remaining is checked first, and
        // compareTo treats 0.00 as zero.
        val state = stateFor(used, remaining)
        binding.visibility = state
        binding.remaining = remaining
        binding.used = used
        binding.label = label
        updateProgress(used, remaining)
        // Each call adds another listener to the container and keeps the earlier ones.
        binding.progressContainer.addOnLayoutChangeListener(
            CreditLineLayoutListener(this, state)
        )
    }

    private fun stateFor(used: BigDecimal, remaining: BigDecimal): CreditLineState {
        return if (remaining.compareTo(BigDecimal.ZERO) == 0) {
            CreditLineState.UNCONSUMED
        } else if (used.compareTo(BigDecimal.ZERO) == 0) {
            CreditLineState.CONSUMED
        } else {
            CreditLineState.IN_PROGRESS
        }
    }

    private fun observeLabelLayout(visibility: CreditLineState) {
        binding.endLabel.addOnLayoutChangeListener(
            LabelLayoutListener(visibility, this)
        )
    }

    private fun addStartLabelLayoutListener() {
        binding.startLabel.addOnLayoutChangeListener(StartLabelLayoutListener(this))
    }

    companion object {
        // Вызывается после раскладки контейнера прогресса: подписывает оба ярлыка на их раскладку.
        private fun applyVisibility(view: CreditLineView, visibility: CreditLineState) {
            view.observeLabelLayout(visibility)
            view.addStartLabelLayoutListener()
        }

        // Расставляет end-ярлык по состоянию кредитной линии.
        private fun onLabelLaidOut(visibility: CreditLineState, view: CreditLineView) {
            when (visibility) {
                CreditLineState.UNCONSUMED -> view.layoutUnconsumed()
                CreditLineState.CONSUMED -> view.layoutConsumed()
                CreditLineState.IN_PROGRESS -> {
                    val layoutWidth = view.binding.endLabel.width
                    // Centers the label on half the fill end: with container x 0, progressX 150
                    // and label width 60, x = 0 + 75 - 30 = 45; a result left of the container
                    // falls back to the consumed layout.
                    val x = view.binding.progressContainer.x + view.progressX() / 2 -
                            (layoutWidth / 2)
                    if (x < view.binding.progressContainer.x) {
                        view.layoutConsumed()
                    } else {
                        view.binding.endLabel.x = x
                    }
                }
                else -> {}
            }
        }

        @JvmStatic
        fun updateVisibility(view: CreditLineView, visibility: CreditLineState) {
            applyVisibility(view, visibility)
        }

        @JvmStatic
        fun dispatchLabelLayout(visibility: CreditLineState, view: CreditLineView) {
            onLabelLaidOut(visibility, view)
        }

        @JvmStatic
        fun refreshStartLabel(view: CreditLineView) {
            clampStartLabel(view)
        }

        // Центрирует start-ярлык, а если он выходит за правый край контейнера — прижимает к краю.
        private fun clampStartLabel(view: CreditLineView) {
            val width = view.binding.startLabel.width
            // Centers the label between the fill end and the container width: container x 0,
            // progressX 100, container width 400 and label width 60 give 250 - 30 = 220, and since
            // 220 + 60 = 280 is below 400 the label stays there.
            val x = view.binding.progressContainer.x +
                    (view.progressX() + view.binding.progressContainer.width) / 2 -
                    width / 2
            if (x + width >= view.binding.progressContainer.x + view.binding.progressContainer.width) {
                view.placeStartLabelAtEnd()
            } else {
                view.binding.startLabel.x = x
            }
        }

        @JvmStatic
        fun isSupported(): Boolean = true
    }

    private fun placeStartLabelAtEnd() {
        val width = binding.startLabel.width
        val markerWidth = binding.startMarker.width
        // Right-aligns the label to the container's end, shifted right by the marker width, then
        // moves its tail to the label's right edge and shifts the marker by a third of the label
        // width.
        binding.startLabel.x =
            binding.progressContainer.x + binding.progressContainer.width - width + markerWidth
        binding.startLabelTail.x = (width - binding.startLabelTail.width).toFloat()
        binding.startMarker.translationX = (width / 3).toFloat()
    }

    private fun layoutUnconsumed() {
        val width = binding.endLabel.width
        val valueWidth = binding.valueLabel.width
        binding.endLabel.x =
            binding.progressContainer.x + binding.progressContainer.width - width + valueWidth
        binding.endLabelTail.x = (width - binding.endLabelTail.width).toFloat()
        binding.valueLabel.translationX = (width / 3).toFloat()
    }

    private fun layoutConsumed() {
        val valueWidth = binding.valueLabel.width
        // Places the end label left of the container by the value label's width, with its tail at
        // the label's start.
        binding.endLabel.x = binding.progressContainer.x - valueWidth
        binding.endLabelTail.x = 0f
        binding.valueLabel.x = valueWidth.toFloat()
    }

    // При ArithmeticException прогресс сбрасывается в ноль.
    private fun updateProgress(used: BigDecimal, remaining: BigDecimal) {
        try {
            binding.progressBar.max = used.add(remaining).toInt()
            binding.progressBar.progress = used.toInt()
        } catch (e: ArithmeticException) {
            binding.progressBar.max = 0
            binding.progressBar.progress = 0
        }
    }

    // Координата конца заполненной части; при max == 0 деление бросает ArithmeticException.
    private fun progressX(): Float {
        return try {
            // Width times progress is divided by max in integer arithmetic, so 300 * 50 / 200 adds
            // 75 pixels to the bar's x and drops any fraction.
            binding.progressBar.x +
                    binding.progressBar.width *
                    binding.progressBar.progress / binding.progressBar.max
        } catch (e: ArithmeticException) {
            0f
        }
    }
}
