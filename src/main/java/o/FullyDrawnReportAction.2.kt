package o

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

internal class FullyDrawnReportAction(private val parser: ASN1OctetStringParser) : () -> Unit {
    override fun invoke() {
        read()
    }

    @Suppress("UNCHECKED_CAST")
    fun read() {
        // Reported before launching, so the SHARED_ACC event is sent even if the coroutine later
        // fails.
        parser.eventHandler().invoke(Evidence.IconCompatParcelizer.TypeEvent(EvidenceType.SHARED_ACC))
        val scope = BiometricTokenEncryptionResponse.scopeOf(
            arrayOf<Any?>(parser), 1640351052, -1640351047, System.identityHashCode(parser)
        ) as CoroutineScope
        // Runs after read() returns, and ensureReady() is called before the parser's value is
        // fetched.
        val block: suspend CoroutineScope.() -> Unit = {
            ConfirmationStepButtonsGuard.ensureReady()
            val target = ASN1OctetStringParser.write(parser)
            // The value is a lateinit property of the parser; fail the same way when it is not set yet
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("")
            }
            target!!.read(ConfirmationStepButtonsValues.read(true))
        }
        // A suspend lambda with receiver is a Function2 taking the Continuation, the type the
        // launcher expects.
        CoroutineLauncher.launch(scope, null, null, block as Function2<CoroutineScope, Continuation<Unit>, Any?>, 3)
    }
}
