package o

import androidx.compose.runtime.Composer

// Public entry points of NfcNotSupportedScreen. Each one forwards to another member of this object
// and advances the two branch counters, whose parity decides whether the trap branch runs.
// Members used here, declared elsewhere in this object:
// fun dispatch(args: Array<Any?>, keyLow: Int, keyHigh: Int, selector: Int): Any?
// private fun isChecked(state: ValueHolder<Boolean>): Boolean
// private fun applyFlag(state: ValueHolder<Boolean>, value: Boolean)
// private fun renderBanner(resId: Int, text: String, enabled: Boolean, highlighted: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int)
object NfcNotSupportedScreen {
    /**
     * Starts at 0, and these members move it only by even amounts (156 in checkState, 106 in
     * showSizedLabel), so its parity never changes; every trap below fires only when branchSeed is
     * odd.
     */
    private var branchSeed = 0
    private var branchState = 0
    private var mixValue = 0L

    @JvmStatic
    fun updateState(state: ValueHolder<Boolean>, value: Boolean) {
        // Example: branchSeed 0 gives entry 91, which is odd, so the trap is skipped.
        val entry = branchSeed + 91
        branchState = entry % 128
        applyFlag(state, value)
        if (entry % 2 == 0) {
            // Trap branch: fails on this counter parity
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun checkState(state: ValueHolder<Boolean>): Boolean {
        val entry = branchSeed + 107
        branchState = entry % 128
        val checked = isChecked(state)
        // Adds up to branchSeed + 156, so this parity equals branchSeed's own; from 0, branchSeed
        // becomes 28.
        val exit = branchState + 49
        branchSeed = exit % 128
        if (exit % 2 != 0) {
            // Trap branch: fails on this counter parity
            throw NullPointerException()
        }
        return checked
    }

    @JvmStatic
    fun showSizedLabel(resId: Int, text: String, size: Float, composer: Composer, changed: Int) {
        val entry = branchSeed + 5
        branchState = entry % 128
        dispatch(arrayOf<Any?>(resId, text, size, composer, changed), -389190393, 389190395, resId)
        // Adds up to branchSeed + 106; from 0 this is even and branchSeed becomes 106.
        val exit = branchState + 101
        branchSeed = exit % 128
        if (exit % 2 != 0) {
            // Trap branch: fails on this counter parity
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun showBanner(
        resId: Int,
        text: String,
        enabled: Boolean,
        highlighted: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val entry = branchSeed + 97
        branchState = entry % 128
        renderBanner(resId, text, enabled, highlighted, onClick, composer, changed, defaults)
        // Writes branchState, not branchSeed, so showBanner and showRow leave the parity that
        // later checks read unchanged.
        val exit = branchSeed + 115
        branchState = exit % 128
    }

    @JvmStatic
    fun showRow(
        resId: Int,
        text: String,
        enabled: Boolean,
        size: Float,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val entry = branchSeed + 39
        branchState = entry % 128
        dispatch(
            arrayOf<Any?>(resId, text, enabled, size, onClick, composer, changed, defaults),
            -171562243, 171562244, resId
        )
        if (entry % 2 == 0) {
            // Trap branch: fails on this counter parity
            throw NullPointerException()
        }
        val exit = branchSeed + 35
        branchState = exit % 128
    }
}
