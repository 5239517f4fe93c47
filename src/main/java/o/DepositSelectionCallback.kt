/*
 * Adapts a selection callback: whatever option it receives, it calls DepositPicker.selectDeposit
 * with the captured picker, list and selected option.
 */
package o

import androidx.compose.runtime.snapshots.SnapshotStateList

@Suppress("FunctionName")
internal class DepositSelectionCallback(
    private val exclude: DepositPicker,
    private val snapshotStateList: SnapshotStateList<DepositOption>,
    private val selected: DepositOption?,
) : (DepositOption) -> Unit {
    override fun invoke(p1: DepositOption) {
        DepositPicker.selectDeposit(
            exclude,
            snapshotStateList,
            selected,
        )
    }
}
