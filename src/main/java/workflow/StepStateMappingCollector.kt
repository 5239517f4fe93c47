/*
 * Maps each incoming step state into a new step state whose data is a ProductListData, then passes
 * it to the wrapped collector. Loaded steps record their item count on the task, run any pending
 * one-time preselection against the primary and secondary product code lists, and carry their
 * items. Other steps carry an empty item list. The task holds the last item count, preselect flags
 * and selection lists, which persist across emissions.
 */
package workflow

import kotlinx.coroutines.flow.FlowCollector

public final class StepStateMappingCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val task: WorkflowTaskBiometricTokenRetrievalTask
) : FlowCollector<T> {

    public override suspend fun emit(value: T) {
        // The cast is unchecked, so a value that is not a StepState throws ClassCastException
        // before anything is emitted.
        val step = value as StepState
        val nextStep: StepState
        if (StepStates.isLoaded(step)) {
            // True when an earlier emission had items and this one has more of them
            val hasNewItems = WorkflowTaskBiometricTokenRetrievalTask.getLastItemCount(task) > 0 &&
                WorkflowTaskBiometricTokenRetrievalTask.getLastItemCount(task) < step.items!!.size
            // Stored after hasNewItems is computed, so the next emission compares against it:
            // stored 3 and now 5 gives true and stores 5, while a first load against a stored 0
            // gives false.
            WorkflowTaskBiometricTokenRetrievalTask.setLastItemCount(task, step.items!!.size)
            if (WorkflowTaskBiometricTokenRetrievalTask.getPreselectFlags(task).isPrimaryPreselectPending) {
                for (item in step.items!!) {
                    if (GenericSydeVioBuilder.INSTANCE.getPrimaryProductCodes().contains(item.product.productCode)) {
                        WorkflowTaskBiometricTokenRetrievalTask.preselectItem(task, item)
                    }
                }
                // Clearing the flag limits primary preselection to the first loaded emission that
                // finds it pending; later loads skip it even if new matching items arrive.
                WorkflowTaskBiometricTokenRetrievalTask.getPreselectFlags(task).isPrimaryPreselectPending = false
            }
            if (WorkflowTaskBiometricTokenRetrievalTask.getPreselectFlags(task).isSecondaryPreselectPending) {
                for (item in step.items!!) {
                    // An item whose code is in both lists reaches preselectItem twice.
                    if (GenericSydeVioBuilder.INSTANCE.getSecondaryProductCodes().contains(item.product.productCode)) {
                        WorkflowTaskBiometricTokenRetrievalTask.preselectItem(task, item)
                    }
                }
                WorkflowTaskBiometricTokenRetrievalTask.getPreselectFlags(task).isSecondaryPreselectPending = false
            }
            val index = WorkflowTaskBiometricTokenRetrievalTask.dispatch(
                arrayOf<Any?>(task, step.items!!), -1536549129, 1536549137, System.currentTimeMillis().toInt()
            ) as Int
            val data = ProductListData(
                hasNewItems,
                index,
                step.items!!,
                WorkflowTaskBiometricTokenRetrievalTask.getSelectedItems(task),
                WorkflowTaskBiometricTokenRetrievalTask.getPreselectedItems(task)
            )
            nextStep = StepStates.newStepState(data, step.selection, step.result, null, step.failure?.error, 4)
        } else {
            // Non-loaded steps leave the stored item count untouched but still report the task's
            // current selected and preselected items.
            val data = ProductListData(
                false,
                0,
                emptyList<ProductItem>(),
                WorkflowTaskBiometricTokenRetrievalTask.getSelectedItems(task),
                WorkflowTaskBiometricTokenRetrievalTask.getPreselectedItems(task)
            )
            nextStep = StepStates.newStepState(data, step.selection, step.result, null, step.failure?.error, 4)
        }
        // Exactly one mapped state is emitted per incoming value.
        collector.emit(nextStep)
    }
}
