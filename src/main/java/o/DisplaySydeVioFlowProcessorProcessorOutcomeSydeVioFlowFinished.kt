/*
 * Wraps a HarakaDigest256 so that reading a step makes two calls on it and then emits one value
 * through a flow, while the Unit conversion and write return Unit.
 */
package o

import kotlinx.coroutines.flow.Flow

public class DisplaySydeVioFlowProcessorProcessorOutcomeSydeVioFlowFinished @CapturePresenterstartLivenessProcessing2 constructor(
    private val digest: HarakaDigest256,
) : MRZData<DisplaySydeVioFlowProcessorcheckRuntimePermissionsThenOpenSydeVio1, Unit>() {
    protected override fun IconCompatParcelizer(input: Unit): Unit = Unit

    protected override fun read(kycStep: DisplaySydeVioFlowProcessorcheckRuntimePermissionsThenOpenSydeVio1): Flow<removeStep<Unit>> = RemoteActionCompatParcelizer {
        // Both digest calls run in this order before the single emitted value.
        digest.setOnMenuItemClickListener()
        digest.ActivityViewModelLazyKt(0L)
        emit(value = Unit.ActivityViewModelLazyKt())
    }

    public override fun write(): Unit = Unit
}
