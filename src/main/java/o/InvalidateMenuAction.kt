package o

import kotlin.jvm.internal.Lambda

internal class InvalidateMenuAction(
    private val handler: IxsafenActivityExternalSyntheticLambda12,
    private val onResult: (getCertReqIdValues.RemoteActionCompatParcelizer) -> Unit,
    private val actionName: String,
    private val onError: (getCertReqIdValues.read.handleOnBackStarted) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {

    fun write() {
        byteToHexString.read(this.handler, this.onResult, injectWorkflowViewModel.RemoteActionCompatParcelizer.ActivityViewModelLazyKt, this.actionName, this.onError)
    }

    override fun invoke() {
        write()
    }
}
