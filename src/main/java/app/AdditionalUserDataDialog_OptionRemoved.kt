/*
 * Undoes a selection when an option is removed: the captured option's id leaves stateList,
 * extraStateList is emptied and checkedState set to false; the OptionItem argument is not read.
 */
package app

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class AdditionalUserDataDialog_OptionRemoved(
    private val stateList: SnapshotStateList<String>,
    private val option: OptionItem,
    private val extraStateList: SnapshotStateList<String>,
    private val checkedState: StateHolder<Boolean>,
) : Lambda<Unit>(1), Function1<OptionItem, Unit> {
    override fun invoke(p1: OptionItem) {
        stateList.remove(option.optionId())
        extraStateList.clear()
        checkedState.set(false)
    }
}
