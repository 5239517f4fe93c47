package o

import kotlin.jvm.internal.Lambda

internal class ReadLambda(internal val module: ActionExecutor, internal val info: ScreenHost) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = onContinue()

    fun onContinue() {
        module.execute(InfoInvokeLambda(info))
    }
}
