/*
 * Draws a turnover progress bar with three labels placed over it, and sets a status from the
 * turnover amounts. setSeekProgress fills the bar, and setTurnoverStatus picks one of four
 * statuses. The set…ViewPosition methods register layout listeners that re-centre each label
 * whenever that label is laid out. The current label is placed by positionFor, which reads the
 * bound turnover and the bar's progress as they stand at layout time.
 */
package domain

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class TurnoverProgressView : BaseTurnoverView<TurnoverProgressBinding> {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context:Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Returns the view_turnover_progress layout resource id.
     */
    override fun getCount(): Int {
        return R.layout.view_turnover_progress
    }
    internal fun setRemainingTurnoverViewPosition() {
        // Each call adds another listener, so the label is re-centred under remainingAnchor after
        // every layout change of the label itself.
        binding.remainingLabel.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> alignRemaining(this) }
    }

    internal fun setMinimTurnoverViewPosition() {
        binding.minimumLabel.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> alignMinimum(this) }
    }

    internal fun setCurrentTurnoverViewPosition() {
        binding.currentLabel.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> alignCurrent(this) }
    }
    internal fun setSeekProgress(rv: Turnover) {
        // The target is truncated to Int, so 99.9 gives a max of 99.
        binding.progressBar.max = rv.amounts.target.toInt()
        // The minimum is read through the amounts' static dispatcher
        if(rv.amounts.current > rv.amounts.let { Turnover.Amounts.dispatch(arrayOf<Any>(it), -123183742, 123183742, System.identityHashCode(it)) as Double }) {
            binding.progressBar.progress = rv.amounts.current.toInt()
        }
    }
    private fun positionFor(rv: Turnover): Float {
        val idx = rv.amounts.current
        val minimum = rv.amounts.let { Turnover.Amounts.dispatch(arrayOf<Any>(it), -123183742, 123183742, System.identityHashCode(it)) as Double }
        val target = rv.amounts.target
        // Branch order matters: equality with the minimum is checked first. A value below the
        // minimum sits midway between maxAnchor.x and the bar's x. A value above the target sits
        // midway between remainingAnchor.x and maxAnchor's right edge.
        val position = when {
            idx == minimum -> {
                binding.progressBar.x
            }
            idx < minimum -> {
                ((binding.progressBar.x - binding.maxAnchor.x)/2.0f) + binding.maxAnchor.x
            }
            idx > target -> {
                binding.remainingAnchor.x + ((binding.maxAnchor.width + binding.maxAnchor.x - binding.remainingAnchor.x)/2.0f)
            }
            else -> {
                val progressWidth = binding.progressBar.width - binding.progressBar.paddingLeft - binding.progressBar.paddingRight
                // For example, a width of 500 with 10 padding on each side gives 480; progress 50
                // of target 100 yields 240, which is then offset by the bar's x.
                val currentLabel = (binding.progressBar.progress * progressWidth).toFloat() / target.toFloat()
                currentLabel + binding.progressBar.x
            }
        }
        return position
    }

    internal fun setTurnoverStatus(rv: Turnover) {
        // A zero current with a positive target is ZERO before the minimum is compared, even if
        // the minimum is zero. With target 100 and minimum 40, current 50 gives MINIMUM_COMPLETE
        // and current 100 gives COMPLETE.
        if (rv.amounts.current == 0.0 && rv.amounts.target > 0.0) {
            binding.setStatus(TurnoverStatus.ZERO)
        } else if (rv.amounts.current < rv.amounts.let { Turnover.Amounts.dispatch(arrayOf<Any>(it), -123183742, 123183742, System.identityHashCode(it)) as Double }) {
            binding.setStatus(TurnoverStatus.INCOMPLETE)
        } else if (rv.amounts.current < rv.amounts.target) {
            binding.setStatus(TurnoverStatus.MINIMUM_COMPLETE)
        } else {
            binding.setStatus(TurnoverStatus.COMPLETE)
        }
    }
    companion object {
        private fun alignRemaining(viewPagerForALotOfImages: TurnoverProgressView ) {
            val currentLabelWidth = viewPagerForALotOfImages.binding.remainingLabel.width
            val remainingViewX = viewPagerForALotOfImages.binding.remainingAnchor.x
            val remainingViewWidth = viewPagerForALotOfImages.binding.remainingAnchor.width
            // Centres the label over the anchor using integer halves of both widths.
            viewPagerForALotOfImages.binding.remainingLabel.x = remainingViewWidth/2 + remainingViewX - currentLabelWidth/2

        }

        private fun alignMinimum(viewPagerForALotOfImages: TurnoverProgressView ) {
            val currentLabelWidth = viewPagerForALotOfImages.binding.minimumLabel.width
            val minViewX = viewPagerForALotOfImages.binding.minimumAnchor.x
            val minViewWidth = viewPagerForALotOfImages.binding.minimumAnchor.width
            viewPagerForALotOfImages.binding.minimumLabel.x = minViewWidth/2 + minViewX - currentLabelWidth/2
        }

        private fun alignCurrent(viewPagerForALotOfImages: TurnoverProgressView ) {
            val currentLabelWidth = viewPagerForALotOfImages.binding.currentLabel.width
            // binding.turnover must be set before the current label is laid out, or the !! throws.
            viewPagerForALotOfImages.binding.currentLabel.x = viewPagerForALotOfImages.positionFor(viewPagerForALotOfImages.binding.turnover!!) - (currentLabelWidth/2)
        }
    }
}
