/*
 * Defers the card's action to module: invoking this wraps info in a CardInvokeCallbackLambda and
 * passes that to module.read.
 */
package o

/**
 * Hands a [CardInvokeCallbackLambda] for [info] to [module].
 */
internal class CardModuleRunLambda(
    private val module: SecurityPolicyModule,
    private val info: getDvReqInfo,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override fun invoke() { runWithModule() }
    fun runWithModule() {
        module.read(CardInvokeCallbackLambda(info))
    }

}
