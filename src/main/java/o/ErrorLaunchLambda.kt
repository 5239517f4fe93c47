package o

import domain.CallDispatcher
import kotlinx.coroutines.CoroutineScope

/** Stores the chosen recoverable error, switches the document type to IBAN and then sets the flag from the host's coroutine scope. */
internal class ErrorLaunchLambda(
    private val host: CaptureFlowHost,
    private val errorHolder: ResultHolder<RecoverableError>,
    private val documentHolder: ResultHolder<CaptureFlowHost.DocumentType>,
    private val flagHolder: ResultHolder<Boolean>,
) : (RecoverableError) -> Unit {
    override fun invoke(error: RecoverableError) {
        // The error and the IBAN document type are stored before the launch, so both are already
        // set when the launched block sets the flag.
        CaptureFlowHost.setSelectedError(errorHolder, error)
        CaptureFlowHost.setDocumentType(documentHolder, CaptureFlowHost.DocumentType.IBAN)
        val host = this.host
        // The host's coroutine scope is resolved through the call dispatcher.
        CoroutineLauncher.launch(
            CallDispatcher.dispatch(arrayOf<Any?>(host), 1640351052, -1640351047, System.identityHashCode(host)) as CoroutineScope,
            null,
            null,
            {
                // This runs inside the launched block, not directly in invoke.
                flagHolder.update(true)
            },
            3,
        )
    }
}
