package o

import kotlinx.coroutines.flow.FlowCollector

class SubmitDocumentTaskCompletionUseCaseReadWriteCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val step: removeStep<getImageBitmapFromFileByteArray>
        step = value as removeStep<getImageBitmapFromFileByteArray>
        // Only steps accepted by one of the two checks are passed on.
        if (showSydeVioOrPermissionsScreen.write(step) || showSydeVioOrPermissionsScreen.ActivityViewModelLazyKt(step)) {
            downstream.emit(value)
        }
    }
}
